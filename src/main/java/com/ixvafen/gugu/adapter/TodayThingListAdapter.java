/*
 * Shows a day's tasks as coloured rows. Finished tasks (status 1) get grey text, the today_sel
 * icon and a white background. Others get dark text, the today_nosel icon and a background colour
 * picked from the task id. Only the icon is clickable: a tap passes the row's adapter position and
 * the task id to the listener. The adapter itself updates no state on a tap.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.QueryDayTaskBean;

import java.util.ArrayList;
import java.util.List;

public class TodayThingListAdapter extends RecyclerView.Adapter<TodayThingListAdapter.ViewHolder> {
    private List<QueryDayTaskBean.DataBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public TodayThingListAdapter(Context context, List<QueryDayTaskBean.DataBean> data) {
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

        private RelativeLayout re_item_today;
        private ImageView img_icon;
        private TextView txt_title;
        private CardView card_view_today;

        public ViewHolder(View itemView) {
            super(itemView);

            card_view_today = itemView.findViewById(R.id.card_view_today);
            re_item_today = itemView.findViewById(R.id.re_item_today);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_title = itemView.findViewById(R.id.txt_title);
        }

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        QueryDayTaskBean.DataBean bean = list.get(position);

        // Status 1 is the only value treated as done; any other status takes the coloured branch.
        if (bean.getStatus() == 1) {
            holder.txt_title.setTextColor(context.getResources().getColor(R.color.cBCBABA));
            holder.img_icon.setImageResource(R.mipmap.today_sel);
            holder.re_item_today.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {

            holder.txt_title.setTextColor(context.getResources().getColor(R.color.c333333));
            holder.img_icon.setImageResource(R.mipmap.today_nosel);

            // This default is kept when no case matches, which happens only for a negative id.
            // Java's % keeps the sign of the dividend, so for example -3 % 11 is -3.
            String color = "#7658F4";

            // The remainder cycles ids through eleven colours. Id 25 gives 25 % 11 = 3, so
            // "#5C6BC0"; id 36 also gives 3.
            switch (bean.getTId() % 11) {
                case 0:
                    color = "#F4877D";
                    break;
                case 1:
                    color = "#EC407A";
                    break;
                case 2:
                    color = "#26DC93";
                    break;
                case 3:
                    color = "#5C6BC0";
                    break;
                case 4:
                    color = "#588CF4";
                    break;
                case 5:
                    color = "#1FC1D1"; //青色
                    break;
                case 6:
                    color = "#FDBB35";//黄色
                    break;
                case 7:
                    color = "#FB8C00";//橘色
                    break;
                case 8:
                    color = "#597EF7";
                    break;
                case 9:
                    color = "#F759AB";//粉色
                    break;
                case 10:
                    color = "#00B8D4";//蓝色
                    break;
            }

            holder.re_item_today.setBackgroundColor(StringtoColor(color));
        }
        // The title is always reset, so a recycled row does not show the previous task's text.
        if (!TextUtils.isEmpty(bean.getContent())) {
            holder.txt_title.setText(bean.getContent());
        } else {
            holder.txt_title.setText("");
        }

        holder.img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The id is read from the position captured at bind time, while the reported
                    // position is the current adapter position.
                    onItemPlayClick.onSelClick(holder.getAdapterPosition(), list.get(position).getTId());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_today_thing_list, parent, false);
        return new ViewHolder(view);
    }

    public interface OnPlayClickListener {
        void onSelClick(int position, int id);
    }

    /**
     * Null until setOnPlayClickListener is called; clicks are ignored while it is null.
     */
    OnPlayClickListener onItemPlayClick;

    //#FFFFFF 转换成 -1
    private int StringtoColor(String color) {
        // A seven-character "#RRGGBB" string is parsed from the hex digits after '#' and ORed with
        // 0xff000000 to add full opacity. For example, "#7658F4" becomes 0x7658F4 | 0xFF000000 =
        // 0xFF7658F4. Longer strings are ORed with zero, so the parsed value is returned
        // unchanged.
        if (!TextUtils.isEmpty(color)) {
            int p;
            if (color.length() > 7) {
                p = Integer.parseInt(color.substring(1), 16) | 0x00000000;
            } else {
                p = Integer.parseInt(color.substring(1), 16) | 0xff000000;
            }
            return p;
        } else {
            int p = Integer.parseInt(color.substring(1), 16) | 0xff000000;
            return p;
        }
    }
}
