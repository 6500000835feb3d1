/*
 * Lays out photo slots from ImagesBean items, each slot fixed at 110 by 210 dp. A slot with an
 * image path shows the picture with rounded corners, while a slot whose path is empty shows a
 * placeholder image as its background. Only the first slot shows the txtShoutu label and keeps the
 * padding its layout was inflated with.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private LayoutInflater mLiLayoutInflater;
    private Context mContext;
    private List<ImagesBean> datas;
    private RequestOptions mRoundedOptions;

    public MyAdapter(Context mContext, List<ImagesBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
        this.mLiLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLiLayoutInflater.inflate(R.layout.item_list_drag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Views are recycled, so the label is hidden on every other position rather than only
        // shown on position 0.
        if (position == 0) {
            holder.txtShoutu.setVisibility(View.VISIBLE);
        } else {
            holder.txtShoutu.setVisibility(View.GONE);
        }
        // The path must not be null here, since equals is called on it; an empty string marks a
        // slot with no picture.
        if (!datas.get(position).getImagepath().equals("")) {
            // Backgrounds are reset first because a recycled holder may still carry the
            // placeholder set by the empty-slot branch.
            holder.ll_item.setBackgroundResource(0);
            holder.img.setBackgroundResource(0);
            // Rounded-corner options with a radius argument of 7 are rebuilt on each bind and used
            // by both branches below. dontAnimate stops Glide's default transition.
            mRoundedOptions = new RequestOptions().dontAnimate().transform(new GlideRoundTransform(mContext, 7));
            if (position == 0) {
                // Position 0 restores the padding read from the layout when the holder was
                // created, since a recycled holder may hold padding set for another position.
                holder.ll_item.setPadding(holder.padLeft, holder.padTop, holder.padRight, holder.padBottom);
                int height = StringUtils.dp2px(mContext, 210);
                int width = StringUtils.dp2px(mContext, 110);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                holder.ll_item.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
                holder.img.setLayoutParams(layoutParams1);
                Glide.with(mContext).load(datas.get(position).getImagepath()).apply(mRoundedOptions).into(holder.img);
            } else {
                int height = StringUtils.dp2px(mContext, 210);
                int width = StringUtils.dp2px(mContext, 110);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                holder.ll_item.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
                holder.img.setLayoutParams(layoutParams1);
                // Other filled slots get 2 dp side padding and 12 dp top and bottom padding. dp2px
                // turns these into pixels for the screen density.
                holder.ll_item.setPadding(StringUtils.dp2px(mContext, 2), StringUtils.dp2px(mContext, 12), StringUtils.dp2px(mContext, 2), StringUtils.dp2px(mContext, 12));
                Glide.with(mContext).load(datas.get(position).getImagepath()).apply(mRoundedOptions).into(holder.img);
            }
        } else {
            int height = StringUtils.dp2px(mContext, 210);
            int width = StringUtils.dp2px(mContext, 110);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            holder.ll_item.setLayoutParams(layoutParams);
            holder.ll_item.setPadding(StringUtils.dp2px(mContext, 0), StringUtils.dp2px(mContext, 7), StringUtils.dp2px(mContext, 0), StringUtils.dp2px(mContext, 7));
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
            holder.img.setLayoutParams(layoutParams1);
            // Clearing the Glide request stops a pending load from an earlier binding from landing
            // in this slot over the placeholder.
            Glide.with(mContext).clear(holder.img);
            holder.img.setBackgroundResource(R.mipmap.zero_tianjiatupian);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_item;
        ImageView img;
        TextView txtShoutu;
        /**
         * Padding of the item root as inflated. It is captured once so position 0 can get it back
         * after recycling.
         */
        int padLeft, padTop, padRight, padBottom;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.im_image);
            ll_item = view.findViewById(R.id.rel);
            padLeft = ll_item.getPaddingLeft();
            padTop = ll_item.getPaddingTop();
            padRight = ll_item.getPaddingRight();
            padBottom = ll_item.getPaddingBottom();
            txtShoutu = view.findViewById(R.id.txtShoutu);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
