/*
 * Shows one post's follow stories as a row of rounded thumbnails inside a PinMyAdapter row.
 * PinMyAdapter creates a new instance for each bind, passing a copied list, and sets the listener
 * that opens the story detail screen. Taps on a thumbnail report its current position through
 * OnPlayClickListener and do nothing until a listener is set.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has a single view type. The list is used by reference and is never changed here.
 */
public class PinMyZiAdapter extends RecyclerView.Adapter<PinMyZiAdapter.ViewHolder> {
    private List<GetStoryPinPageBean.DataBean.ListBean.FollowStoryBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private int myId;

    /**
     * Unlike the outer adapter, this one takes no id argument.
     */
    public PinMyZiAdapter(Context context, List<GetStoryPinPageBean.DataBean.ListBean.FollowStoryBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * When this is null, thumbnail taps are ignored.
     */
    OnPlayClickListener onItemPlayClick;

    public interface OnPlayClickListener {
        void onDetailClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetStoryPinPageBean.DataBean.ListBean.FollowStoryBean bean = list.get(position);
        // Visibility is reset on every bind because a holder can be reused from any position.
        holder.img_zi.setVisibility(View.VISIBLE);

        //设置图片，使用Glide
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context, 7)))
                .error(R.mipmap.holder);
        // The story image is used first, then the profile photo. If both are empty, img_zi is
        // cleared.
        if (!TextUtils.isEmpty(bean.getImgPath())) {
            // The image is rounded by 7dp, and the holder drawable is shown if loading fails.
            Glide.with(context).load(bean.getImgPath()).apply(requestOptions).into(holder.img_zi);
        } else {
            if (!TextUtils.isEmpty(bean.getProfilePhoto())) {
                Glide.with(context).load(bean.getProfilePhoto()).apply(requestOptions).into(holder.img_zi);
            } else {
                // Clearing through Glide cancels any load still pending for this recycled view, so
                // an earlier item's image can't arrive late.
                Glide.with(context).clear(holder.img_zi);
            }
        }

        //监听
        holder.img_zi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The position is read at tap time, so it matches the list passed to the
                    // constructor even if rows have moved.
                    onItemPlayClick.onDetailClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public PinMyZiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pin_my_zi, parent, false);
        //返回一个ViewHolder实例
        return new PinMyZiAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_zi;

        public ViewHolder(View view) {
            super(view);
            // Each item layout holds one ImageView.
            img_zi = view.findViewById(R.id.img_zi);
        }
    }
}
