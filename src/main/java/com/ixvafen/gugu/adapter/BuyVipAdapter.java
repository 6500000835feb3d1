/*
 * Shows membership plans in a RecyclerView as single-select cards and reports the chosen plan to a
 * listener. Each bind styles a card from its bean's selected flag, sets a title by position, an
 * optional discount line, the month count, the total price and a per-month price. Tapping a card
 * clears the flag on every bean and sets it on the tapped one. It then redraws all rows and passes
 * that bean's getApple_id value to the OnPlayClickListener if one was set. The selection state
 * lives only in the beans of the list handed to the constructor.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyVipAdapter extends RecyclerView.Adapter<BuyVipAdapter.ViewHolder> {

    OnPlayClickListener onItemPlayClick;
    /**
     * The constructor replaces this with the caller's list, so the adapter works on that list and
     * its setSelected changes are visible to the caller.
     */
    private List<BuyBean.DataBean.MembertypeBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private String isLanguage;
    private Context context;

    public BuyVipAdapter(Context context,List<BuyBean.DataBean.MembertypeBean> list, String isLanguage) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.isLanguage = isLanguage;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        onItemPlayClick = onPlayClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BuyBean.DataBean.MembertypeBean membertypeBean = list.get(position);
        // Only a selected value of exactly 1 gets the highlighted background, larger title and
        // dark text; any other value gets the plain styling. Both branches set every property, so
        // recycled holders don't keep the other state.
        if (membertypeBean.getSelected() == 1) {
            holder.ll_item.setBackgroundResource(R.mipmap.vipitembg);
            holder.tv_title.setTextSize(14);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.theme_blacker));
            holder.tv_unit.setTextColor(context.getResources().getColor(R.color.theme_blacker));
            holder.tv_all_money.setTextColor(context.getResources().getColor(R.color.theme_blacker));
        } else {
            holder.ll_item.setBackgroundResource(R.color.white);
            holder.tv_title.setTextSize(12);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.theme_green));
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.theme_font));
            holder.tv_unit.setTextColor(context.getResources().getColor(R.color.theme_font));
            holder.tv_all_money.setTextColor(context.getResources().getColor(R.color.theme_font));
        }
        // Titles follow list position, not the bean: the first two rows get fixed strings and
        // every later row an empty title.
        if (position == 0) {
            holder.tv_title.setText(context.getString(R.string.chaozhiyouhui));
        } else if (position == 1) {
            holder.tv_title.setText(context.getString(R.string.zuishouhuanying));
        } else {
            holder.tv_title.setText("");
        }
        // A null or empty discount yields a blank line; otherwise the jiesheng string is prefixed
        // to it.
        if (StringUtils.isEmpty(membertypeBean.getEn_discount())) {
            holder.tv_sheng.setText("");
        } else {
            holder.tv_sheng.setText(context.getString(R.string.jiesheng) + membertypeBean.getEn_discount());
        }

        // If getMonth is an int, the empty-string prefix matters: a bare int given to setText
        // would be read as a string resource id.
        holder.tv_num.setText("" + membertypeBean.getMonth());
        holder.tv_all_money.setText("\uffe5" + ToolsUtils.doubleOutPut(membertypeBean.getMoney(), 2));
        // The per-month figure is the total divided by the month count, formatted with 1 as the
        // second argument against 2 for the total. For example, money 60 over month 12 gives 5
        // before formatting.
        holder.tv_danjia.setText("\uffe5" + ToolsUtils.doubleOutPut(membertypeBean.getMoney() / membertypeBean.getMonth(), 1) + "/" + context.getString(R.string.yue));

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every bean first keeps at most one selected; notifyDataSetChanged then
                // rebinds all rows so the previously chosen card loses its highlight.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(0);
                }
                list.get(position).setSelected(1);
                notifyDataSetChanged();
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSelClick(list.get(position).getApple_id());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ui_item_openvip, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_item;
        private TextView tv_title;
        private TextView tv_num;
        private TextView tv_unit;
        private TextView tv_danjia;
        private TextView tv_all_money;
        private TextView tv_sheng;

        public ViewHolder(View view) {
            super(view);
            ll_item = (LinearLayout)view.findViewById(R.id.ll_item);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            tv_danjia = (TextView) view.findViewById(R.id.tv_danjia);
            tv_sheng = (TextView) view.findViewById(R.id.tv_sheng);
            tv_all_money = (TextView) view.findViewById(R.id.tv_all_money);
        }
    }

    /**
     * Called with the tapped plan's getApple_id value after the selection has been updated.
     */
    public interface OnPlayClickListener {
        void onSelClick(String id);
    }


}
