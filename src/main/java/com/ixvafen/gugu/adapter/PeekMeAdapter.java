/*
 * Backs a ListView of members from the "mylove" list. Each row shows avatar, name, age, distance
 * and last-active time, and its photo corners follow a pattern based on position in groups of
 * four. The clear button posts an encrypted request and, on success, removes that member from the
 * shared datas list and refreshes. The like icon reports the row position to the OnLickCallBack
 * given at construction. Each getView stores the current user's id from SPUtils in the shared myId
 * field, which the clear handler reads when clicked.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.PeekMeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.widget.RoundedCornersTransformation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PeekMeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so a removal after a clear is also visible to the caller's
     * list.
     */
    private List<PeekMeBean.DataBean.MyloveBean> datas;
    public OnLickCallBack onLickCallBack;
    RoundedCornersTransformation transformation;
    public PeekMeAdapter(Context context, List<PeekMeBean.DataBean.MyloveBean> listViews, OnLickCallBack onLickCallBack) {
        this.context = context;
        this.datas = listViews;
        this.onLickCallBack = onLickCallBack;
    }

    public int getCount() {
        return datas.size();
    }

    public Object getItem(int position) {
        return datas.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A field rather than a local, so a clear click sends whatever value the most recent getView
     * stored.
     */
    String myId;
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // ListView passes a recycled row in convertView when it has one; finding the child views
        // once and caching them in the tag avoids repeating findViewById while scrolling.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_peek_me, parent, false);
            // 获取到item_peek_me布局文件的视图
            holder = new ViewHolder();
            holder.imgClear = convertView.findViewById(R.id.imgClear);
            holder.im_photo =  convertView.findViewById(R.id.im_photo);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.im_like = convertView.findViewById(R.id.im_like);
            holder.tv_age = convertView.findViewById(R.id.tv_age);
            holder.tv_distance = convertView.findViewById(R.id.tv_distance);
            holder.tv_active_time = convertView.findViewById(R.id.tv_active_time);
            holder.v_bc =  convertView.findViewById(R.id.v_bc);
            // 为view设置标签
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }
        myId = (String) SPUtils.get(context,"memberId","");
        final PeekMeBean.DataBean.MyloveBean item = (PeekMeBean.DataBean.MyloveBean) getItem(position);

        //  设置图片的圆角半径，圆角值为DP.

        int roundPx = StringUtils.dp2px(context,22);
        holder.im_photo.setRadius((float)roundPx);
        holder.im_photo.setCircle(true);
        holder.v_bc.setCircle(true);


        // 每四个一组，照片的一个角取消圆角
        switch ((position+1)%4){
            // Worked mapping: positions 0, 1, 2 and 3 give (position+1)%4 of 1, 2, 3 and 0. They
            // flatten the photo's bottom-right, bottom-left, top-right and top-left corner in
            // turn, and the pattern repeats every four rows. In each case v_bc gets an explicit
            // radius on the other three corners.
            case 1:
                holder.im_photo.setBottomRightRadius(0f);
                holder.v_bc.setTopLeftRadius((float)roundPx);
                holder.v_bc.setTopRightRadius((float)roundPx);
                holder.v_bc.setBottomLeftRadius((float)roundPx);
                break;
            case 2:
                holder.im_photo.setBottomLeftRadius(0f);
                holder.v_bc.setTopLeftRadius((float)roundPx);
                holder.v_bc.setTopRightRadius((float)roundPx);
                holder.v_bc.setBottomRightRadius((float)roundPx);
                break;
            case 3:
                holder.im_photo.setTopRightRadius(0f);
                holder.v_bc.setTopLeftRadius((float)roundPx);
                holder.v_bc.setBottomLeftRadius((float)roundPx);
                holder.v_bc.setBottomRightRadius((float)roundPx);
                break;

            case 0:
                holder.im_photo.setTopLeftRadius(0f);
                holder.v_bc.setTopRightRadius((float)roundPx);
                holder.v_bc.setBottomLeftRadius((float)roundPx);
                holder.v_bc.setBottomRightRadius((float)roundPx);
                break;
        }

        if (1 ==  item.getIsview()){
            holder.v_bc.setVisibility(View.GONE);
        }else {
            holder.v_bc.setVisibility(View.GONE);
        }





        holder.tv_name.setText(item.getUserName()+"，");
        holder.tv_age.setText(""+ item.getAge());
        // Distance arrives as a string. Values under 1 are multiplied by 1000 and shown with "m",
        // so "0.35" is formatted from 350.0. Values of 1 or more are shown with "km". A
        // non-numeric string makes parseDouble throw NumberFormatException.
        if (!StringUtils.isEmpty(item.getDistance())){
            Double distance = Double.parseDouble(item.getDistance());
            if (distance<1){
                Double msg = Double.valueOf("1000")*(distance);
                holder.tv_distance.setText(item.getCity() +" "+ StringUtils.format(msg)+"m");
            }else{
                holder.tv_distance.setText(item.getCity() +" "+ StringUtils.format(distance)+"km");
            }
        }

        // A Timesd of 0 hides the active-time label. Any other value is turned into a long and
        // formatted by StringUtils.getTimeAgo.
        if (item.getTimesd()==0){
            holder.tv_active_time.setVisibility(View.GONE);
        }else {
            holder.tv_active_time.setVisibility(View.VISIBLE);
            long date = Long.parseLong(item.getTimesd()+"");
            holder.tv_active_time.setText(StringUtils.getTimeAgo(date,context));
        }


        // Only superlike 0 gets the not-liked icon; any other value shows the super-like icon.
        if (item.getSuperlike()==0){
            holder.im_like.setBackgroundResource(R.mipmap.im_no_like);
        }else {
            holder.im_like.setBackgroundResource(R.mipmap.im_super_like);
        }
        holder.im_like.setVisibility(View.GONE);
        holder.im_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the callback gets the index the row had
                // when it was last bound.
                onLickCallBack.onCallBack(position);
            }
        });

        holder.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current member id, this row's member id as fid, and a fixed type are packed
                // by GeneralUtil.encryptParams into one "args" form field.
                Map<String,String> map = new HashMap<String,String>();
                map.put("memberId",""+myId);
                map.put("fid",""+item.getMemberId());
                map.put("type","2");
                String args = GeneralUtil.encryptParams(map);
                String url = Const.Url.LIKE;
                // POST to Const.Url.LIKE with the shared NetworkUtils headers. The request is
                // tagged with the click listener object, because inside onClick this refers to the
                // anonymous OnClickListener.
                OkHttpUtils.post()
                        .url(url)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args", args)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                // The row is removed only on a success response. On error the list
                                // stays unchanged. The row's own item is removed, wherever it now is.
                                datas.remove(item);
                                // Later rows shift up one position, and the refresh reapplies the
                                // position-based corner pattern to them.
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }
                        });
            }
        });

        return convertView;
    }

    public interface OnLickCallBack{
        void onCallBack(int position);
    }

    /**
     * Plain holder stored in each row's tag. It keeps the child views found at inflation so
     * recycled rows skip the lookups.
     */
    class ViewHolder {
        YLCircleImageView im_photo,v_bc;
        TextView tv_name,tv_age,tv_distance,tv_active_time;
        ImageView im_like,imgClear;
    }
}
