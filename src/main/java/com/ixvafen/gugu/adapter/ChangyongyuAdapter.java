/*
 * Lists quick-reply phrases in a RecyclerView over a list the caller still holds. A phrase whose
 * updateTime is non-zero counts as filled: it shows in dark text and a tap sends its content. A
 * phrase with updateTime 0 shows in grey and ignores send taps. The edit button reports the
 * current adapter position, the content (empty for unfilled phrases) and the phrase's order to the
 * listener set through setOnPlayClickListener.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QueryFastReplysBean;

import java.util.ArrayList;
import java.util.List;

public class ChangyongyuAdapter extends RecyclerView.Adapter<ChangyongyuAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's, which must not be null because
     * getItemCount calls size on it.
     */
    private List<QueryFastReplysBean.DataBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public ChangyongyuAdapter(Context context, List<QueryFastReplysBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Optional; while it is null, taps on either view do nothing.
     */
    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final QueryFastReplysBean.DataBean item = list.get(position);

        // An updateTime of 0 marks an unfilled slot, which is shown greyed out.
        if (item.getUpdateTime() != 0) {
            holder.txt_content.setTextColor(context.getResources().getColor(R.color.c333333));
        } else {
            holder.txt_content.setTextColor(context.getResources().getColor(R.color.cBABABA));
        }

        // Null or empty content is shown as empty text.
        if (!TextUtils.isEmpty(item.getContent())) {
            holder.txt_content.setText(item.getContent());
        } else {
            holder.txt_content.setText("");
        }

        holder.txt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null && item.getUpdateTime() != 0)
                    onItemPlayClick.onSendClick(item.getContent());

            }
        });
        holder.txt_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    if (item.getUpdateTime() != 0)
                        onItemPlayClick.onEditClick(holder.getAdapterPosition(), item.getContent(), item.getOrders());
                    else {
                        // Unfilled slots always report empty content, so the editor opens blank
                        // even if the item carries text.
                        onItemPlayClick.onEditClick(holder.getAdapterPosition(), "", item.getOrders());
                    }
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_changyongyu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_content, txt_bianji;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_bianji = itemView.findViewById(R.id.txt_bianji);


        }


    }

    public interface OnPlayClickListener {

        void onEditClick(int postion, String content, int order);


        void onSendClick(String content);

    }
}
