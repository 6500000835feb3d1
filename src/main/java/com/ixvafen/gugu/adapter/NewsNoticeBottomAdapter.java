/*
 * Shows notices in a RecyclerView, one row per entry, by inflating item_news_notice_bottom and
 * filling a title view and a content view from each bean. The list is the caller's own reference,
 * not a copy. Changes the caller makes to it appear only after the caller notifies the adapter.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.Notice1Bean;

import java.util.List;

/**
 * Lower list of the notice screen, beside NewsNoticeTopAdapter: one row per normal notice, its
 * title (when it has one) above its content. The caller's list is kept by reference.
 */
public class NewsNoticeBottomAdapter extends RecyclerView.Adapter<NewsNoticeBottomAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Not copied: getItemCount and onBindViewHolder read the caller's list directly, so it must
     * not be null.
     */
    private final List<Notice1Bean.DataBean.NormalNoticeBean> list;

    public NewsNoticeBottomAdapter(Context context, List<Notice1Bean.DataBean.NormalNoticeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_notice_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Notice1Bean.DataBean.NormalNoticeBean bean = list.get(position);
        // A null or empty title hides the title view, and GONE means it takes no space. Visibility
        // is set on every bind because a recycled row may still carry the state of an earlier
        // notice.
        holder.txtTitle.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
        holder.txtTitle.setText(bean.getTitle());
        holder.txtContent.setText(bean.getContent());
    }

    /**
     * Looks up both text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final TextView txtContent;

        ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtContent = itemView.findViewById(R.id.txt_content);
        }
    }
}
