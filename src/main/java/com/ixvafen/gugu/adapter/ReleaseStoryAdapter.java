/*
 * Shows picked pictures in a RecyclerView, each with a delete button, from the caller's
 * PictureBean list. onBindViewHolder loads each imagePath with Glide using a rounded-corner
 * transform and an error placeholder. When a path is empty, it clears the image instead. Taps on a
 * row's delete button are forwarded to a DynamicsAdapter.ClickInterface with that row's position.
 * getItemCount reports 0 whenever StringUtils.isEmpty judges the list empty.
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
import com.ixvafen.gugu.bean.PictureBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.List;

/**
 * 加载故事
 */

public class ReleaseStoryAdapter extends RecyclerView.Adapter<ReleaseStoryAdapter.ViewHolder> {

    private Context mContext;
    private List<PictureBean> all_list;
    /**
     * Receives delPos from every row's delete button. Clicks call it without a null check, so the
     * constructor must be given a non-null instance.
     */
    DynamicsAdapter.ClickInterface clickInterface;

    public ReleaseStoryAdapter(Context mContext, List<PictureBean> all_list, DynamicsAdapter.ClickInterface clickInterface) {
        this.mContext = mContext;
        this.all_list = all_list;
        this.clickInterface = clickInterface;
    }

    @Override
    public ReleaseStoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_release_story, parent, false);
        return new ReleaseStoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReleaseStoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This guard mirrors getItemCount, so binding is skipped whenever the adapter reports no
        // items.
        if (!StringUtils.isEmpty(all_list)) {
            PictureBean pictureBean = all_list.get(position);

            if (!TextUtils.isEmpty(pictureBean.imagePath)) {
                // The corner radius is 2 dp converted to pixels for this device. dontAnimate turns
                // off Glide's transition, and a failed load shows R.mipmap.holder.
                RequestOptions requestOption = new RequestOptions().dontAnimate()
                        .transform(new GlideRoundTransform(mContext, StringUtils.dp2px(mContext, 2.0F)))
                        .error(R.mipmap.holder);

                Glide.with(mContext)
                        .load(pictureBean.imagePath)
                        .apply(requestOption)
                        .into(holder.im_picture);
            } else {
                // For an empty path, any pending Glide request on this view is cancelled and the
                // drawable is reset. Without this, a recycled holder could still receive or show
                // the previous row's picture.
                Glide.with(mContext).clear(holder.im_picture);
                holder.im_picture.setImageDrawable(null);
            }

            holder.rel_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when this row was bound.
                    clickInterface.delPos(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (!StringUtils.isEmpty(all_list)) {
            return all_list.size();
        } else {
            return 0;
        }
    }

    /**
     * rel_delete holds the img_chahao image that acts as the delete control.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView im_picture;
        ImageView rel_delete;

        ViewHolder(View view) {
            super(view);
            this.im_picture = (ImageView) view.findViewById(R.id.img);
            this.rel_delete = (ImageView) view.findViewById(R.id.img_chahao);
        }
    }

    /**
     * Has the same shape as DynamicsAdapter.ClickInterface, but the constructor takes that other
     * type.
     */
    public interface ClickInterface {
        void delPos(int pos);
    }
}
