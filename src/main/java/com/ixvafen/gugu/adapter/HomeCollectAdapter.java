/*
 * Shows HomeCollectDataBean pictures, each with a delete area that reports the row's position to
 * the ItemClickListener given in the constructor. Every row uses the one holder type that
 * createHolder builds and bindHolder fills.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ImageLoader2;

import java.util.List;

public class HomeCollectAdapter extends RecyclerView.Adapter {

    ItemClickListener clickListener;

    private List<HomeCollectDataBean> items;
    private Context context;

    public HomeCollectAdapter(Context context, List<HomeCollectDataBean> items, ItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever builds a PictureViewHolder.
        bindHolder((PictureViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A list that CommonUtils.isListEmpty reports as empty counts as 0 rows.
        if (!CommonUtils.isListEmpty(items)) {
            return items.size();
        } else {
            return 0;
        }
    }

    public PictureViewHolder createHolder(ViewGroup viewGroup, int itemViewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynam, viewGroup, false);
        return new PictureViewHolder(view);
    }

    /**
     * Loads the item's image with ImageLoader2 and sets a new click listener on each bind,
     * replacing the one from the holder's earlier position.
     */
    public void bindHolder(PictureViewHolder holder, final int position) {
        if (!CommonUtils.isListEmpty(items)) {
            HomeCollectDataBean item = items.get(position);
            ImageLoader2.getInstance().loadUrlImage(context, item.getIm(), holder.pictureImage, 1);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this holder was last bound with, not a fresh adapter
                    // position.
                    clickListener.onItemClick(position);
                }
            });
        }
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {

        ImageView pictureImage;
        RelativeLayout deleteLayout;

        PictureViewHolder(View itemView) {
            super(itemView);
            pictureImage = itemView.findViewById(R.id.im_picture);
            deleteLayout = itemView.findViewById(R.id.rel_delete);
        }
    }

    /**
     * Implemented by the caller to handle a tap on a row's delete area.
     */
    public interface ItemClickListener {
        //点击删除
        void onItemClick(int position);
    }

}
