/*
 * Shows photo slots in a RecyclerView, each sized 110 by 210 dp through CommonUtils.dpToPx. A
 * non-empty imagepath is loaded with Glide, center-cropped and corner-rounded, while an empty path
 * shows an add-photo placeholder background. Padding depends on the case: none at position 0, 2 dp
 * sideways and 12 dp vertically for other photos, and 7 dp vertically for the placeholder. Each
 * bind sets size, padding and image state explicitly because holders are recycled between
 * positions and between the two cases.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.RoundedCornerTransformation;

import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<ImagesBean> images;
    /**
     * Rebuilt on every bind of a non-empty path and then applied to that load.
     */
    private RequestOptions options;

    public PhotoListAdapter(Context context, List<ImagesBean> images) {
        this.images = images;
        this.context = context;

        inflater = LayoutInflater.from(this.context);
    }

    public PhotoViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_drag, parent, false);
        return new PhotoViewHolder(view);
    }

    public void bindItem(PhotoViewHolder holder, int position) {

        // getImagepath() must not be null, since equals is called on it. An empty string selects
        // the placeholder branch.
        if (!images.get(position).getImagepath().equals("")) {
            int width;
            int height;

            // Removes a placeholder background left on this holder from an earlier bind of an
            // empty slot.
            holder.image.setBackgroundResource(0);

            // Center crop runs first, then the corner transformation with 7 passed as its
            // argument.
            options = new RequestOptions().centerCrop()
                    .transform(new RoundedCornerTransformation(context, 7));

            // Both branches set the same size; they differ only in the padding applied to the
            // container.
            if (position == 0) {
                height = CommonUtils.dpToPx(context, 210);
                width = CommonUtils.dpToPx(context, 110);
                // The container gets LinearLayout params and the image gets RelativeLayout params.
                // These types must match their parents in item_list_drag, or layout fails with a
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                holder.container.setLayoutParams(layoutParams);
                holder.container.setPadding(0, 0, 0, 0);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                holder.image.setLayoutParams(params);
            } else {
                height = CommonUtils.dpToPx(context, 210);
                width = CommonUtils.dpToPx(context, 110);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                holder.container.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                holder.image.setLayoutParams(params);
                holder.container.setPadding(CommonUtils.dpToPx(context, 2), CommonUtils.dpToPx(context, 12),
                        CommonUtils.dpToPx(context, 2), CommonUtils.dpToPx(context, 12));
            }


            Glide.with(context).load(images.get(position).getImagepath()).apply(options).into(holder.image);
        } else {
            int width;
            int height = CommonUtils.dpToPx(context, 210);
            width = CommonUtils.dpToPx(context, 110);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            holder.container.setLayoutParams(layoutParams);

            holder.container.setPadding(CommonUtils.dpToPx(context, 0), CommonUtils.dpToPx(context, 7),
                    CommonUtils.dpToPx(context, 0), CommonUtils.dpToPx(context, 7));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            holder.image.setLayoutParams(params);
            // Cancels any load from an earlier binding, so a late image cannot cover the
            // placeholder set next.
            Glide.with(context).clear(holder.image);
            holder.image.setBackgroundResource(R.mipmap.zero_tianjiatupian);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing here.
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Holds the image view and the container whose size and padding bindItem sets on each bind.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        RelativeLayout container;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.im_image);
            container = itemView.findViewById(R.id.rel);
        }
    }

}
