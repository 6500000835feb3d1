/*
 * Binds label items for a search result list. Each row shows the name, and the use count joined to
 * the cishiyong string resource. A tap on the row hands its adapter position to a registered
 * listener. The adapter holds no selection or other per-row state beyond the list reference given
 * to the constructor.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.StoryLableBean;

import java.util.ArrayList;
import java.util.List;

public class StoryTableSousuoAdapter extends RecyclerView.Adapter<StoryTableSousuoAdapter.ViewHolder> {
    private List<StoryLableBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public StoryTableSousuoAdapter(Context context, List<StoryLableBean.DataBean.ListBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // Keeps the caller's list itself, not a copy, so the caller's changes appear after a
        // notify call.
        list = data;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        StoryLableBean.DataBean.ListBean bean = list.get(position);
        // A null or empty name clears the text rather than skipping it, so a recycled row never
        // keeps the previous item's name.
        if (!TextUtils.isEmpty(bean.getName()))
            holder.txt_name.setText(bean.getName());
        else
            holder.txt_name.setText("");

        // No separator is inserted: a count of 3 shows as "3" immediately followed by the resource
        // text.
        holder.txt_renshu.setText(bean.getUseCount() + context.getResources().getString(R.string.cishiyong));

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap is ignored. getAdapterPosition() is NO_POSITION (-1)
                // while the row is being removed.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onEditClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_storytable_sousuo, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public TextView txt_renshu;
        private LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_renshu = itemView.findViewById(R.id.txt_renshu);
        }

    }

    public interface OnPlayClickListener {
        void onEditClick(int position);
    }

    OnPlayClickListener onItemPlayClick;
}
