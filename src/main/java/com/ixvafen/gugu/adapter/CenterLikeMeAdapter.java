/*
 * Shows the users who liked the current member as rows of a BaseAdapter over a list the caller
 * passes in and still holds. Each row binds name, age, city and distance, and last active time,
 * and gives the photo and its overlay a corner pattern that repeats every four rows. Tapping the
 * clear icon posts an encrypted request of type 2 to the like endpoint, and any reply removes that
 * user from the shared list and redraws it. Heart taps only forward the row position to the
 * OnLickCallBack given to the constructor.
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
import com.ixvafen.gugu.bean.LikeMeBean;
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

public class CenterLikeMeAdapter extends BaseAdapter {


    /**
     * Read again from SharedPreferences key "memberId" on each bind, defaulting to an empty
     * string; clear-clicks use whatever the latest bind stored.
     */
    String myId;
    private Context context;
    /**
     * Same list object the caller passed in, so removals made here are visible to the caller.
     */
    private List<LikeMeBean.DataBean.LovemeBean> datas;

    RoundedCornersTransformation transformation;

    public OnLickCallBack onLickCallBack;

    public CenterLikeMeAdapter(Context context, List<LikeMeBean.DataBean.LovemeBean> list,OnLickCallBack onLickCallBack) {
        this.context = context;
        datas = list;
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

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered; otherwise the cached holder
            // is taken back from the view tag, so findViewById runs once per inflated row.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_like_me, parent, false);
            holder = new ViewHolder();
            holder.imgClear = (ImageView) convertView.findViewById(R.id.imgClear);
            holder.im_photo = (YLCircleImageView) convertView.findViewById(R.id.im_photo);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.im_like = (ImageView) convertView.findViewById(R.id.im_like);
            holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.tv_distance = (TextView) convertView.findViewById(R.id.tv_distance);
            holder.tv_active_time = (TextView) convertView.findViewById(R.id.tv_active_time);
            holder.v_bc = (YLCircleImageView) convertView.findViewById(R.id.v_bc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        myId = (String) SPUtils.get(
                context,
                "memberId", "");
         LikeMeBean.DataBean.LovemeBean bean = datas.get(position);

        // 22 dp converted to pixels for this screen, used as the radius for the photo and the
        // overlay corners.
        int pics =  StringUtils.dp2px(context, 22);
        holder.im_photo.setRadius(pics);

        holder.im_photo.setCircle(true);
        holder.v_bc.setCircle(true);
        // The rounded-corner layout cycles every four positions, e.g. position 0 gives (0+1)%4 =
        // 1, so the photo's bottom-right corner is square and the overlay rounds the other three;
        // position 3 gives 4%4 = 0, the top-left case.
        switch ((position +1)%4) {
            case 0:
                holder.im_photo.setTopLeftRadius(0);
                holder.v_bc.setBottomLeftRadius(pics);
                holder.v_bc.setTopRightRadius(pics);
                holder.v_bc.setBottomRightRadius(pics);
                break;
            case 1:
                holder.im_photo.setBottomRightRadius(0);
                holder.v_bc.setTopLeftRadius(pics);
                holder.v_bc.setTopRightRadius(pics);
                holder.v_bc.setBottomLeftRadius(pics);
                break;
            case 2:
                holder.im_photo.setBottomLeftRadius(0);
                holder.v_bc.setTopLeftRadius(pics);
                holder.v_bc.setTopRightRadius(pics);
                holder.v_bc.setBottomRightRadius(pics);
                break;
            case 3:
                holder.im_photo.setTopRightRadius(0);
                holder.v_bc.setTopLeftRadius(pics);
                holder.v_bc.setBottomLeftRadius(pics);
                holder.v_bc.setBottomRightRadius(pics);
                break;
        }
        // An isview of 1 hides the overlay; any other value shows it.
        if(1 == bean.getIsview()){
            holder.v_bc.setVisibility(View.GONE);
        }else {
            holder.v_bc.setVisibility(View.VISIBLE);
        }

        holder.tv_name.setText(bean.getUserName() + "，");
        holder.tv_age.setText("" + bean.getAge());
        // With no distance, the city is left out too and the line is blank.
        if (!StringUtils.isEmpty(bean.getDistance()))
            holder.tv_distance.setText(bean.getCity() + " " + bean.getDistance());
        else
            holder.tv_distance.setText("");
        // A timesd of 0 hides the active-time label; any other value is formatted as a relative
        // time.
        if (bean.getTimesd() == 0) {
            holder.tv_active_time.setVisibility(View.GONE);
        } else {
            holder.tv_active_time.setVisibility(View.VISIBLE);
            // The value goes through a string only to be parsed back as a Long for getTimeAgo.
            Long longtime = Long.parseLong("" + bean.getTimesd());
            holder.tv_active_time.setText(StringUtils.getTimeAgo(longtime, context));
        }
        if (bean.getSuperlike() == 0) {
            holder.im_like.setBackgroundResource(R.mipmap.im_no_like);
        } else {
            holder.im_like.setBackgroundResource(R.mipmap.im_super_like);
        }
        holder.im_like.setVisibility(View.GONE);//屏蔽该爱心

        holder.im_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not a position looked up
                // at click time.
                onLickCallBack.onCallBack(position);
            }
        });
        holder.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three parameters are packed into one encrypted "args" field rather than sent
                // as separate form fields.
                Map map = new HashMap<>();
                map.put("memberId", myId + "");
                map.put("fid", bean.getMemberId() + "");
                map.put("type", "2");
                String s = GeneralUtil.encryptParams(map);
                String loveUrl = Const.Url.LIKE;
                OkHttpUtils.post()
                        .url(loveUrl)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args", s)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                    // On failure nothing happens, so the row stays in the list.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // On any response the row bound to this user is dropped, and the list
                        // is redrawn.
                        datas.remove(bean);
                        CenterLikeMeAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        });


        return convertView;
    }
    /**
     * Implemented by the caller to handle heart taps; it receives the row position.
     */
    public interface OnLickCallBack{
        void onCallBack(int position);
    }
    /**
     * Caches a row's child views so rebinding a recycled row skips the lookups.
     */
    class ViewHolder{
        YLCircleImageView im_photo;
        ImageView imgClear;
        TextView tv_name;
        TextView tv_age;
        TextView tv_active_time;
        TextView tv_distance;
        ImageView im_like;
        YLCircleImageView v_bc;
    }
}
