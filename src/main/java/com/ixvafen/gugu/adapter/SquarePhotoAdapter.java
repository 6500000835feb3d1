/*
 * Lists collected photos in a RecyclerView, one row per HomeCollectDataBean, each with a delete
 * area. Binding loads the bean's image through GlideLoadUtils and wires the delete area to
 * clickInterface.callInterface with the row's bound position. The list comes only from the
 * two-argument constructor, which stores it by reference. With the one-argument constructor it
 * stays null and the count is 0. The caller must set the callback with setCallInterface before any
 * delete tap, since it is called without a check.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.HomeCollectDataBean;
import com.ixvafen.gugu.util.GlideLoadUtils;
import com.ixvafen.gugu.util.StringUtils;

import java.util.List;

public class SquarePhotoAdapter extends RecyclerView.Adapter<SquarePhotoAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeCollectDataBean> all_list;
    /**
     * Each adapter instance holds its own callback, set through setCallInterface.
     */
    public ClickInterface clickInterface;

    public SquarePhotoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // The count is 0 whenever StringUtils.isEmpty reports the list as empty, which also covers
        // a list never supplied by the one-argument constructor.
        if (!StringUtils.isEmpty(all_list)) {
            return all_list.size();
        }
        return 0;
    }

    public void setCallInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (!StringUtils.isEmpty(all_list)) {
            HomeCollectDataBean bean = all_list.get(position);
            // The image loads through the shared GlideLoadUtils instance with mode argument 1,
            // into the row's im_picture.
            GlideLoadUtils.getInstance().glideLoad(mContext, bean.getIm(), holder.im_picture, 1);
            // The position captured here is the one from the last bind. Callers that remove an
            // item should notify the adapter so the remaining rows are rebound and report current
            // indexes.
            holder.rel_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInterface.callInterface(position);
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_square_photo, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the picture and delete views once per row so binding does not repeat findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView im_picture;
        RelativeLayout rel_delete;
        ViewHolder(View view) {
            super(view);
            im_picture = view.findViewById(R.id.im_picture);
            rel_delete = view.findViewById(R.id.rel_delete);


        }
    }
    /**
     * The only constructor that supplies data. The list is stored by reference, so the caller
     * updates it in place and then notifies the adapter.
     */
    public SquarePhotoAdapter(Context mContext,  List<HomeCollectDataBean> all_list) {
        this.mContext = mContext;
        this.all_list = all_list;
    }

    /**
     * Receives the adapter position of the row whose delete area was tapped.
     */
    public interface ClickInterface {
        public void callInterface(int position);
    }
}
