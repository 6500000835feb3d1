/*
 * Shows a RecyclerView list of LovemeBean entries; each row has a photo, a blurred copy of the
 * same image in v_bc, name, age, city with distance, and last-active time. The caller supplies the
 * list and registers one OnPlayClickListener. onBindViewHolder fills each row and forwards taps on
 * the like icon, the clear icon and the whole row to that listener, with the position the row was
 * bound at. The list is kept by reference, so changes the caller makes to it show once the adapter
 * is notified.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.LikeMeBean;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 喜欢我的列表
 */
public class LikeMeAdapter extends RecyclerView.Adapter<LikeMeAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * The ArrayList default is replaced in the constructor, so passing a null list makes
     * getItemCount throw.
     */
    private List<LikeMeBean.DataBean.LovemeBean> list = new ArrayList<>();

    public LikeMeAdapter(Context context,List<LikeMeBean.DataBean.LovemeBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LikeMeBean.DataBean.LovemeBean item = list.get(position);
        // 22 dp is converted to pixels for this screen, and that one value drives the circle shape
        // and every per-corner radius below.
        int radius = StringUtils.dp2px(context, 22);
        holder.im_photo.setRadius(radius);
        holder.im_photo.setCircle(true);
        holder.v_bc.setCircle(true);
        // Rows cycle through four corner patterns: each case squares one corner of the photo and
        // rounds the other three on v_bc. Position 0 gives (0+1)%4 = 1, so the photo loses its
        // bottom-right rounding; position 3 gives 0 and squares the top-left.
        switch ((position+1) % 4) {
            case 0://4的倍数
                holder.im_photo.setTopLeftRadius(0);
                holder.v_bc.setTopRightRadius(radius);
                holder.v_bc.setBottomLeftRadius(radius);
                holder.v_bc.setBottomRightRadius(radius);
                break;
            case 1://4的倍数加一
                holder.im_photo.setBottomRightRadius(0);
                holder.v_bc.setTopLeftRadius(radius);
                holder.v_bc.setTopRightRadius(radius);
                holder.v_bc.setBottomLeftRadius(radius);
                break;
            case 2://4的倍数+2
                holder.im_photo.setBottomLeftRadius(0);
                holder.v_bc.setTopLeftRadius(radius);
                holder.v_bc.setTopRightRadius(radius);
                holder.v_bc.setBottomRightRadius(radius);
                break;
            case 3://4的倍数+3
                holder.im_photo.setTopRightRadius(0);
                holder.v_bc.setTopLeftRadius(radius);
                holder.v_bc.setBottomLeftRadius(radius);
                holder.v_bc.setBottomRightRadius(radius);
                break;

        }

        // isClear is checked first; either isClear or isview equal to 1 hides the blur so only the
        // photo shows, and any other value shows it again on a recycled row.
        if (1==(item.getIsClear())){
            //大头贴不显示
            holder.v_bc.setVisibility(View.GONE);//隐藏
        }else if (1==(item.getIsview())){
            holder.v_bc.setVisibility(View.GONE);//隐藏
        }else {
            //显示大头贴
            holder.v_bc.setVisibility(View.VISIBLE);//显示
        }

        // The same URL is loaded twice: as a plain bitmap for the photo and, below, with a
        // radius-25 blur for v_bc.
        Glide.with(context).asBitmap().load(item.getImg()).into(holder.im_photo);

        //模糊图
        Glide.with(context)
                .load(item.getImg())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(holder.v_bc);

        holder.tv_name.setText(item.getUserName() + "，");
        holder.tv_age.setText(item.getAge()+"");
        // The city and distance line is only shown when a distance is present.
        if (!StringUtils.isEmpty(item.getDistance())) {
            holder.tv_distance.setText(item.getCity() + " " + item.getDistance());
        } else {
            // Clearing is needed because the view may be recycled from a row that had a distance.
            holder.tv_distance.setText("");
        }
        // A timesd of 0 hides the active time; the else branch makes it visible again, since a
        // recycled row may have hidden it.
        if (0==(item.getTimesd())){
            holder.tv_active_time.setVisibility(View.GONE);
        }else {
            holder.tv_active_time.setVisibility(View.VISIBLE);
            // Going through a string turns whatever numeric type getTimesd returns into a Long for
            // getTimeAgo.
            Long time = Long.parseLong(item.getTimesd()+"");
            holder.tv_active_time.setText(StringUtils.getTimeAgo(time, context));
        }

        if (0==(item.getSuperlike())){
            //没有超级喜欢
            holder.im_like.setBackgroundResource(R.mipmap.im_no_like);
        }else {
            holder.im_like.setBackgroundResource(R.mipmap.im_super_like);
        }
        // Whichever background was chosen, the like icon is hidden for every row bound here.
        holder.im_like.setVisibility(View.GONE);
        // Each handler uses the position captured at this bind and checks for a listener at click
        // time, so taps made before setOnPlayClickListener do nothing.
        holder.im_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSuperlike(position);
                }
            }
        });

        // A tap on imgClear reports a dislike for this row.
        holder.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onDislike(position);
                }
            }
        });

        // A tap anywhere on ll_item reports the row through onItemClick.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onItemClick(position);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = mInflater.inflate(R.layout.item_like_me, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Null until setOnPlayClickListener is called; every click handler checks it.
     */
    OnPlayClickListener onItemPlayClick;

    public interface OnPlayClickListener {
        void onDislike(int position);
        void onSuperlike(int position);
        void onItemClick(int position);
    }

    /**
     * Each row view is looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name, tv_age, tv_distance, tv_active_time;
        public YLCircleImageView v_bc, im_photo;
        public ImageView im_like;
        private LinearLayout ll_item;
        public ImageView imgClear;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            im_like = itemView.findViewById(R.id.im_like);
            imgClear = itemView.findViewById(R.id.imgClear);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tv_active_time = itemView.findViewById(R.id.tv_active_time);
            v_bc = itemView.findViewById(R.id.v_bc);
            im_photo = itemView.findViewById(R.id.im_photo);
        }
    }


}
