/*
 * Shows a list of labels as rows with single selection. Each row shows the item's name. When the
 * item's sel flag is set, the row also shows view1, a black background and cFEFFA4 text. Tapping a
 * row clears the flag on every item, sets it on the tapped one, reports the position to the
 * listener and rebinds all rows, so the highlight moves. Selection lives in the item objects, so
 * the list handed to the constructor is the shared state.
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

public class StoryTableLeftAdapter extends RecyclerView.Adapter<StoryTableLeftAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's argument and kept by reference. It must be non-null because
     * getItemCount calls size() on it. Changes the caller makes later only show after a notify
     * call.
     */
    private List<StoryLableBean.DataBean.ListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public StoryTableLeftAdapter(Context context, List<StoryLableBean.DataBean.ListBean> data) {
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

        // Every property is set in both branches because row views are recycled. Leaving one out
        // would carry a previous row's highlight into the next bound row.
        if (bean.isSel()) {
            holder.view1.setVisibility(View.VISIBLE);
            holder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.black));
            holder.txt_name.setTextColor(context.getResources().getColor(R.color.cFEFFA4));
        } else {
            holder.view1.setVisibility(View.INVISIBLE);
            holder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.txt_name.setTextColor(context.getResources().getColor(R.color.white));
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set; without one a tap does nothing.
                // The flag is set on the position captured at bind time. The listener instead gets
                // getAdapterPosition(), which is NO_POSITION (-1) while the row is being removed.
                if (onItemPlayClick != null) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSel(false);
                    }
                    list.get(position).setSel(true);
                    onItemPlayClick.onEditClick(holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_storytable_left, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public View view1;
        private LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            view1 = itemView.findViewById(R.id.view1);
            txt_name = itemView.findViewById(R.id.txt_name);
        }

    }

    public interface OnPlayClickListener {
        void onEditClick(int position);
    }

    /**
     * Null until setOnPlayClickListener is called.
     */
    OnPlayClickListener onItemPlayClick;
}
