/*
 * Shows the photos of a collection being edited, one cell per HomeCollectDataBean, each with a
 * delete button. A tap on delete is not handled here: it hands the row position to the
 * DeleteListener given at construction, so the owner removes the item and refreshes the adapter. A
 * null or empty list yields zero rows.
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

/**
 * @Description:我的收藏集合编辑的适配器
 */
public class CollectPhotoAdapter extends RecyclerView.Adapter<CollectPhotoAdapter.PhotoViewHolder> {
    private Context context;
    private List<HomeCollectDataBean> list;
    /**
     * Called on every delete tap without a null check, so it must be supplied.
     */
    DeleteListener deleteListener;

    public CollectPhotoAdapter(Context context, List<HomeCollectDataBean> list, DeleteListener
            deleteListener) {
        this.context = context;
        this.list = list;
        this.deleteListener = deleteListener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        // Guards the same null-or-empty case for which getItemCount reports zero.
        if (!CommonUtils.isListEmpty(list)) {
            HomeCollectDataBean collectBean = list.get(position);
            // Loads the bean's image URL into the cell through the shared ImageLoader2 instance.
            ImageLoader2.getInstance().loadUrlImage(context, collectBean.getIm(), holder.pictureView, 1);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The position is the one captured when this row was bound; it is refreshed
                   // only when the adapter rebinds the row.
                   deleteListener.onDelete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (!CommonUtils.isListEmpty(list)) {
            return list.size();
        } else {
            return 0;
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView pictureView;
        RelativeLayout deleteView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            pictureView = (ImageView) itemView.findViewById(R.id.im_picture);
            deleteView = (RelativeLayout) itemView.findViewById(R.id.rel_delete);
        }
    }

    public interface DeleteListener {
        void onDelete(int position);
    }
}
