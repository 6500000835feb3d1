/*
 * Shows a strip of calendar day cells from QueryDateBean.DataBean items. Each cell has a weekday
 * label, a day number, a today marker and a border that marks the chosen day. A tap clears the
 * selected flag on every item, sets it on the tapped one, rebinds all cells and passes that item's
 * date string to the OnPlayClickListener. After any tap exactly one item is selected. The
 * selection lives in the shared data items, not in the views.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QueryDateBean;

import java.util.ArrayList;
import java.util.List;

public class KeepNeighborRiliAdapter extends RecyclerView.Adapter<KeepNeighborRiliAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<QueryDateBean.DataBean> list = new ArrayList<>();
    OnPlayClickListener onItemPlayClick;

    public KeepNeighborRiliAdapter(Context context, List<QueryDateBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener itemPlayClick) {
        onItemPlayClick = itemPlayClick;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        QueryDateBean.DataBean item = list.get(position);
        // Only a nowDate of 1 shows the marker. INVISIBLE keeps the marker's layout space, so the
        // cell layout does not shift between today and other days.
        if (item.getNowDate() == 1) {
            holder.view_today.setVisibility(View.VISIBLE);
        } else {
            holder.view_today.setVisibility(View.INVISIBLE);
        }
        // "X" is shown when the weekday or day text is empty or null.
        if (!TextUtils.isEmpty(item.getWhatday())) {
            holder.txt_ri.setText(item.getWhatday());
        } else {
            holder.txt_ri.setText("X");
        }
        if (!TextUtils.isEmpty(item.getDay())) {
            holder.txt_date.setText(item.getDay());
        } else {
            holder.txt_date.setText("X");
        }

        // Both branches set a background, so a recycled cell never keeps the previous item's
        // border.
        if (item.getSelected() == 1) {
            holder.txt_date.setBackgroundResource(R.drawable.border_blue_2line);
        } else {
            holder.txt_date.setBackgroundResource(R.drawable.border_white_10dp);

        }

        holder.card_view_rili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first keeps a single selection, even if the list arrived
                // with several items selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(0);
                }

                list.get(position).setSelected(1);
                notifyDataSetChanged();

                // The selection change and rebind happen even when no listener is set; only the
                // date callback is skipped.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSelClick(list.get(position).getDate());
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_keep_neighbor_thing_rili, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_ri;
        private TextView txt_date;
        private CardView card_view_rili;
        private RecyclerView recyclerview_xian;
        private View view_today;

        public ViewHolder(View view) {
            super(view);
            txt_ri = (TextView) view.findViewById(R.id.txt_ri);
            card_view_rili = (CardView) view.findViewById(R.id.card_view_rili);
            recyclerview_xian = (RecyclerView) view.findViewById(R.id.recyclerview_xian);
            txt_date = (TextView) view.findViewById(R.id.txt_date);
            view_today = (View) view.findViewById(R.id.view_today);
        }
    }

    public interface OnPlayClickListener {
        /**
         * Receives the tapped item's getDate() value exactly as stored, without parsing.
         */
        void onSelClick(String dateChuo);
    }
}
