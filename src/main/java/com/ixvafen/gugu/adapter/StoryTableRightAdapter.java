/*
 * Binds label items to cards that show the name, plus a use count followed by a string resource,
 * and reports taps to a listener. Unlike the left list, it keeps no selection. The only per-item
 * choice is whether the img_BG overlay is shown, which depends on the owner field.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.StoryLableBean;

import java.util.ArrayList;
import java.util.List;

public class StoryTableRightAdapter extends RecyclerView.Adapter<StoryTableRightAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument and kept by reference. It must be non-null because
     * getItemCount calls size() on it.
     */
    private List<StoryLableBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public StoryTableRightAdapter(Context context, List<StoryLableBean.DataBean.ListBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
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

        if (!TextUtils.isEmpty(bean.getName()))
            holder.txt_name.setText(bean.getName());
        else
            holder.txt_name.setText("");

        // The count is joined directly to the resource text. For example, a use count of 12 gives
        // "12" followed by the renfabu string, with no separator added here.
        holder.txt_renshu.setText(bean.getUseCount() + context.getResources().getString(R.string.renfabu));

        // Both branches set the same border drawable; only img_BG differs. It is shown for owner 0
        // and set to GONE otherwise, so it then takes no layout space.
        if (bean.getOwner() == 0) {
            holder.ll_item.setBackground(context.getResources().getDrawable(R.drawable.border_yellow_8dp_3line));
            holder.img_BG.setVisibility(View.VISIBLE);
        } else {
            holder.ll_item.setBackground(context.getResources().getDrawable(R.drawable.border_yellow_8dp_3line));
            holder.img_BG.setVisibility(View.GONE);
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set. The reported index comes from
                // getAdapterPosition() at tap time, not from the position captured at bind.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onEditClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_storytable_right, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public TextView txt_renshu;
        private RelativeLayout ll_item;
        private ImageView img_BG;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            img_BG = itemView.findViewById(R.id.img_BG);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_renshu = itemView.findViewById(R.id.txt_renshu);
        }

    }

    public interface OnPlayClickListener {
        void onEditClick(int position);
    }

    OnPlayClickListener onItemPlayClick;
}
