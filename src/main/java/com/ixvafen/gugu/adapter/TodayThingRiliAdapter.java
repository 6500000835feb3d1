/*
 * Draws a horizontal calendar strip. Each cell shows the weekday text, the day number, a border
 * when selected, a today marker, and a small stack of bars summarising the day's tasks. Tapping a
 * cell makes it the only selected item and rebinds every cell. It then passes the item's own
 * position field, pass flag and date to the listener. Selection and the derived weiwancheng count
 * are stored on the shared item objects, so the constructor's list is the state.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QueryMenologyBean;
import com.ixvafen.gugu.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class TodayThingRiliAdapter extends RecyclerView.Adapter<TodayThingRiliAdapter.ViewHolder> {
    private List<QueryMenologyBean.DataBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public TodayThingRiliAdapter(Context context, List<QueryMenologyBean.DataBean> data) {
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_ri;
        private CardView card_view_rili;
        private LinearLayout ll_xian;
        private TextView txt_date;
        private View view_bg;
        private View view_today;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_ri = itemView.findViewById(R.id.txt_ri);
            card_view_rili = itemView.findViewById(R.id.card_view_rili);
            ll_xian = itemView.findViewById(R.id.ll_xian);
            txt_date = itemView.findViewById(R.id.txt_date);
            view_bg = itemView.findViewById(R.id.view_bg);
            view_today = itemView.findViewById(R.id.view_today);
        }

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        QueryMenologyBean.DataBean bean = list.get(position);

        // A missing weekday or day shows "X". Both texts are always set, so recycled cells are
        // overwritten.
        if (!TextUtils.isEmpty(bean.getWhatday())) {
            holder.txt_ri.setText(bean.getWhatday());
        } else {
            holder.txt_ri.setText("X");
        }

        if (!TextUtils.isEmpty(bean.getDay())) {
            holder.txt_date.setText(bean.getDay());
        } else {
            holder.txt_date.setText("X");
        }
        // Only the value 1 counts as selected, and only 1 in nowDate shows the today marker. Any
        // other value gives the plain border, or an INVISIBLE (not GONE) marker so the cell keeps
        // its size.
        if (bean.getSelected() == 1) {
            holder.view_bg.setBackgroundResource(R.drawable.border_blue_2line);
        } else {
            holder.view_bg.setBackgroundResource(R.drawable.border_transcolor_10dp);
        }

        if (bean.getNowDate() == 1) {
            holder.view_today.setVisibility(View.VISIBLE);
        } else {
            holder.view_today.setVisibility(View.INVISIBLE);
        }
        // Bars are rebuilt on every bind. Without clearing, a recycled cell would keep the
        // previous day's bars and keep adding more.
        holder.ll_xian.removeAllViews();

        // weiwancheng is written back into the bean as taskCount minus fulfillCount. It is zero or
        // negative when fulfillCount reaches or exceeds taskCount.
        bean.setWeiwancheng(bean.getTaskCount() - bean.getFulfillCount());

        // For 1 to 4 unfinished tasks, the stack starts with a 10dp white spacer. Next comes one
        // c47DAC6 bar and one white gap (2dp each, 150 px wide) per unfinished task. Grey bars for
        // fulfilled tasks then fill the stack, up to five bars in total.
        if (bean.getWeiwancheng() > 0 && bean.getWeiwancheng() < 5) {
            View view_xian = new View(context);
            view_xian.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.ll_xian.addView(view_xian, 150, ScreenUtil.dip2px(context, 10));
            for (int i = 0; i < bean.getWeiwancheng(); i++) {
                View view_xian1 = new View(context);
                view_xian1.setBackgroundColor(context.getResources().getColor(R.color.c47DAC6));
                holder.ll_xian.addView(view_xian1, 150, ScreenUtil.dip2px(context, 2));
                View view_xian2 = new View(context);
                view_xian2.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ll_xian.addView(view_xian2, 150, ScreenUtil.dip2px(context, 2));
            }

            // c is the room left under the five-bar cap. With taskCount 6 and fulfillCount 3,
            // weiwancheng is 3 and c is 2; since 3 >= 2, only two grey bars follow, five in all.
            // With taskCount 3 and fulfillCount 1, weiwancheng is 2 and c is 3, so one grey bar is
            // added, three in all.
            int c = 5 - bean.getWeiwancheng();
            if (c > 0) {
                if (bean.getFulfillCount() > 0 && bean.getFulfillCount() < c) {
                    for (int i = 0; i < bean.getFulfillCount(); i++) {
                        View view_xian1 = new View(context);
                        view_xian1.setBackgroundColor(context.getResources().getColor(R.color.c999999));
                        holder.ll_xian.addView(view_xian1, 150, ScreenUtil.dip2px(context, 2));
                        View view_xian2 = new View(context);
                        view_xian2.setBackgroundColor(context.getResources().getColor(R.color.white));
                        holder.ll_xian.addView(view_xian2, 150, ScreenUtil.dip2px(context, 2));
                    }
                } else if (bean.getFulfillCount() >= c) {
                    for (int i = 0; i < c; i++) {
                        View view_xian1 = new View(context);
                        view_xian1.setBackgroundColor(context.getResources().getColor(R.color.c999999));
                        holder.ll_xian.addView(view_xian1, 150, ScreenUtil.dip2px(context, 2));
                        View view_xian2 = new View(context);
                        view_xian2.setBackgroundColor(context.getResources().getColor(R.color.white));
                        holder.ll_xian.addView(view_xian2, 150, ScreenUtil.dip2px(context, 2));
                    }
                }
            }
        } else if (bean.getWeiwancheng() >= 5) {
            View view_xian = new View(context);
            view_xian.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.ll_xian.addView(view_xian, 150, ScreenUtil.dip2px(context, 10));
            for (int i = 0; i < 5; i++) {
                View view_xian1 = new View(context);
                view_xian1.setBackgroundColor(context.getResources().getColor(R.color.c47DAC6));
                holder.ll_xian.addView(view_xian1, 150, ScreenUtil.dip2px(context, 2));
                View view_xian2 = new View(context);
                view_xian2.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ll_xian.addView(view_xian2, 150, ScreenUtil.dip2px(context, 2));
            }
        } else {
            if (bean.getTaskCount() >= 5) {
                View view_xian = new View(context);
                view_xian.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ll_xian.addView(view_xian, 150, ScreenUtil.dip2px(context, 10));
                for (int i = 0; i < 5; i++) {
                    View view_xian2 = new View(context);
                    view_xian2.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.ll_xian.addView(view_xian2, 150, ScreenUtil.dip2px(context, 2));
                    View view_xian1 = new View(context);
                    view_xian1.setBackgroundColor(context.getResources().getColor(R.color.c999999));
                    holder.ll_xian.addView(view_xian1, 150, ScreenUtil.dip2px(context, 2));
                }
            } else {
                View view_xian = new View(context);
                view_xian.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ll_xian.addView(view_xian, 150, ScreenUtil.dip2px(context, 10));
                for (int i = 0; i < bean.getTaskCount(); i++) {
                    View view_xian2 = new View(context);
                    view_xian2.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.ll_xian.addView(view_xian2, 150, ScreenUtil.dip2px(context, 2));
                    View view_xian1 = new View(context);
                    view_xian1.setBackgroundColor(context.getResources().getColor(R.color.c999999));
                    holder.ll_xian.addView(view_xian1, 150, ScreenUtil.dip2px(context, 2));
                }
            }
        }

        holder.card_view_rili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is cleared before the tapped one is set, leaving exactly one
                // selected. notifyDataSetChanged rebinds all cells so the border moves. Unlike the
                // other adapters' taps, the selection changes even when no listener is set.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(0);
                }
                list.get(position).setSelected(1);
                notifyDataSetChanged();

                if (onItemPlayClick != null) {
                    // The first argument is the item's own position field, not the adapter index,
                    // and the ischage parameter receives getIspass(). The item is read at the
                    // position captured at bind time.
                    onItemPlayClick.onSelClick(list.get(position).getPosition(), list.get(position).getIspass(), list.get(position).getDate());
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_today_thing_rili, parent, false);
        return new ViewHolder(view);
    }

    public interface OnPlayClickListener {
        void onSelClick(int position, int ischage, String date);
    }


    OnPlayClickListener onItemPlayClick;
}
