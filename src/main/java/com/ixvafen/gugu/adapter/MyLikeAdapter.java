/*
 * Fills an AdapterView with liked users from MyloveBean items, reusing row views through a
 * ViewHolder kept in each view's tag. Each photo gets three rounded corners and one square corner,
 * chosen by position in a cycle of four. Rows show name, age, city with distance, last activity
 * time and a like or super-like mark. A tap on the like button is handed to OnLickCallBack with
 * the row position.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MyLikeBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.rclayout.RCImageView;
import com.ixvafen.gugu.widget.RoundedCornersTransformation;

import java.util.List;

public class MyLikeAdapter extends BaseAdapter {
    private List<MyLikeBean.DataBean.MyloveBean> datas;
    private Context context;
    /**
     * Must be non-null, since a like-button tap calls it directly.
     */
    public OnLickCallBack onLickCallBack;

    public MyLikeAdapter(Context mContext, List<MyLikeBean.DataBean.MyloveBean> datas, OnLickCallBack onLickCallBack) {
        this.context = mContext;
        this.datas = datas;
        this.onLickCallBack = onLickCallBack;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a freshly inflated row does the findViewById lookups; a recycled row takes its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_like, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.im_photo = convertView.findViewById(R.id.im_photo);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.im_like = convertView.findViewById(R.id.im_like);
            viewHolder.tv_age = convertView.findViewById(R.id.tv_age);
            viewHolder.tv_distance = convertView.findViewById(R.id.tv_distance);
            viewHolder.tv_active_time = convertView.findViewById(R.id.tv_active_time);
            viewHolder.im_like_logo = convertView.findViewById(R.id.im_like_logo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyLikeBean.DataBean.MyloveBean myloveBean = datas.get(position);
        // Each position squares one corner in turn. Positions 0, 1, 2 and 3 give modes 1, 2, 3 and
        // 0, squaring the bottom-right, bottom-left, top-right and top-left corner, and position 4
        // starts over at mode 1. All four radii are set in each case because a recycled photo may
        // carry another pattern.
        int mode = (position + 1) % 4;
        switch (mode) {
            case 1:
                viewHolder.im_photo.setBottomRightRadius(0);
                viewHolder.im_photo.setBottomLeftRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setTopLeftRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setTopRightRadius(StringUtils.dp2px(context, 20));
                break;
            case 2:
                viewHolder.im_photo.setBottomLeftRadius(0);
                viewHolder.im_photo.setBottomRightRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setTopLeftRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setTopRightRadius(StringUtils.dp2px(context, 20));
                break;
            case 3:
                viewHolder.im_photo.setTopRightRadius(0);
                viewHolder.im_photo.setBottomLeftRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setBottomRightRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setTopLeftRadius(StringUtils.dp2px(context, 20));
                break;
            case 0:
                viewHolder.im_photo.setTopLeftRadius(0);
                viewHolder.im_photo.setTopRightRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setBottomLeftRadius(StringUtils.dp2px(context, 20));
                viewHolder.im_photo.setBottomRightRadius(StringUtils.dp2px(context, 20));
                break;
        }
        Glide.with(context)
                .load(myloveBean.getImg())
                .into(viewHolder.im_photo);
        viewHolder.tv_name.setText(myloveBean.getUserName() + "，");
        viewHolder.tv_age.setText(myloveBean.getAge() + "");
        if (!StringUtils.isEmpty(myloveBean.getDistance())) {
            // A distance that fails to parse stays at 0.0 and so falls into the metre branch with
            // a value of 0.
            Double distance = 0.0;
            try {
                distance = Double.parseDouble(myloveBean.getDistance());
            } catch (Exception e) {
            }
            // Distances below 1 are taken as kilometres and shown in metres. For example, 0.35
            // becomes 350 passed to StringUtils.format with an m suffix, while 2.5 stays in km.
            if (distance < 1) {
                Double distU = Double.valueOf("1000");
                viewHolder.tv_distance.setText(myloveBean.getCity() + " " + StringUtils.format(distance * distU) + "m");
            } else {
                viewHolder.tv_distance.setText(myloveBean.getCity() + " " + StringUtils.format(distance) + "km");
            }
        } else {
            viewHolder.tv_distance.setText("");
        }

        // A timesd of 0 hides the activity label. Any other value is turned into a long and shown
        // as time ago by StringUtils.getTimeAgo.
        if (myloveBean.getTimesd() == 0) {
            viewHolder.tv_active_time.setVisibility(View.GONE);
        } else {
            viewHolder.tv_active_time.setVisibility(View.VISIBLE);
            String timeSp = myloveBean.getTimesd() + "";
            long timeInt = Long.parseLong(timeSp);
            viewHolder.tv_active_time.setText(StringUtils.getTimeAgo(timeInt, context));
        }
        viewHolder.im_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one this row was last bound to, since getView sets a new
                // listener whenever the row is reused.
                onLickCallBack.onCallBack(position);
            }
        });
        // A superlike of 0 shows the plain like icon and hides the logo. Any other value shows the
        // super-like icon and the logo.
        if (myloveBean.getSuperlike() == 0) {
            viewHolder.im_like.setBackgroundResource(R.mipmap.im_no_like);
            viewHolder.im_like_logo.setVisibility(View.GONE);
        } else {
            viewHolder.im_like.setBackgroundResource(R.mipmap.im_super_like);
            viewHolder.im_like_logo.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    RoundedCornersTransformation transformation;

    class ViewHolder {
        RCImageView im_photo;
        TextView tv_name, tv_age, tv_distance, tv_active_time;
        ImageView im_like, im_like_logo;
    }

    //自定义回调（回传点获赞位置）
    public interface OnLickCallBack {
        void onCallBack(int position);
    }
}
