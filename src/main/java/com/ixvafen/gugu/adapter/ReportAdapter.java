/*
 * Lists report pictures in a RecyclerView, one HomeCollectDataBean per row, each with a delete
 * area. Images load through GlideLoadUtils. A tap on the delete area calls this class's
 * ClickInterface.delPos with the row index, so the owner can remove that entry. getItemCount
 * returns 0 whenever StringUtils.isEmpty judges the list empty.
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

/**
 * 举报图片
 */

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeCollectDataBean> all_list;
    ClickInterface clickInterface;

    /**
     * The list is kept by reference, so after the owner changes it, it must notify the adapter for
     * the rows to update.
     */
    public ReportAdapter(Context mContext, List<HomeCollectDataBean> all_list, ClickInterface clickInterface) {
        this.mContext = mContext;
        this.all_list = all_list;
        this.clickInterface = clickInterface;
    }

    @Override
    public ReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
        return new ReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This guard matches getItemCount, so nothing is bound when the adapter reports no items.
        if (!StringUtils.isEmpty(all_list)) {
            HomeCollectDataBean bean = all_list.get(position);

            GlideLoadUtils.getInstance().glideLoad(mContext, bean.getIm(), holder.im_picture, 1);

            // A new listener is set on every bind, replacing the one a recycled holder had for its
            // previous row.
            holder.rel_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so a null clickInterface passed to the
                    // constructor would fail here on the first tap.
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
     * Caches the picture view and the RelativeLayout that serves as the delete area.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView im_picture;
        RelativeLayout rel_delete;

        ViewHolder(View view) {
            super(view);
            this.im_picture = (ImageView) view.findViewById(R.id.im_picture);
            this.rel_delete = (RelativeLayout) view.findViewById(R.id.rel_delete);
        }
    }

    public interface ClickInterface {
        void delPos(int pos);
    }
}
