/*
 * Shows balance change records in a RecyclerView, one row per record from the list the caller
 * passes in. onCreateViewHolder inflates a row and its ViewHolder caches the four text views.
 * onBindViewHolder fills those views with the record's description, change amount, formatted time
 * and remaining balance. Each field is cleared when its value is empty, so a recycled row shows no
 * leftover text. The static timeStamp2Date helper formats the record time.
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
import com.ixvafen.gugu.bean.GetMoneyChangeDetailsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 零钱明细
 */
public class RedBagWalletDetailListAdapter extends RecyclerView.Adapter<RedBagWalletDetailListAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, so the adapter shows
     * that same list and getItemCount calls size() on it directly.
     */
    private List<GetMoneyChangeDetailsBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;


    public RedBagWalletDetailListAdapter(Context context, List<GetMoneyChangeDetailsBean.DataBean.ListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_redbag_wallet_detail, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // RecyclerView only binds positions below getItemCount, so this get stays within the list
        // bounds.
        GetMoneyChangeDetailsBean.DataBean.ListBean dataBean = list.get(position);

        if (!TextUtils.isEmpty(dataBean.getChangeDescription())) {
            holder.txt_title.setText(dataBean.getChangeDescription());
        } else {
            holder.txt_title.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getChangeMoney())) {
            holder.txt_jiaoyi.setText(dataBean.getChangeMoney());
        } else {
            holder.txt_jiaoyi.setText("");
        }

        // The conversion sits in its own try block so that a formatting failure does not stop the
        // remaining balance field below from being bound.
        try {
            // getChangeTime is multiplied by 1000 because timeStamp2Date passes its argument
            // straight to Date, which counts milliseconds. For example, a value of 5 becomes 5000,
            // five seconds after the epoch. The 1000L literal keeps the product in long
            // arithmetic, and the null format selects the default pattern.
            String time = timeStamp2Date(dataBean.getChangeTime() * 1000L, null);
            if (!TextUtils.isEmpty(time)) {
                holder.txt_time.setText(time);
            } else {
                holder.txt_time.setText("");
            }
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(dataBean.getRemainMoney())) {
            holder.txt_yue.setText(dataBean.getRemainMoney());
        } else {
            holder.txt_yue.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_title;
        private TextView txt_jiaoyi;
        private TextView txt_time;
        private TextView txt_yue;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_jiaoyi = itemView.findViewById(R.id.txt_jiaoyi);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_yue = itemView.findViewById(R.id.txt_yue);
        }
    }

    /**
     * Stays null until setOnPlayClickListener stores a listener.
     */
    OnPlayClickListener onItemPlayClick;

    /**
     * 点击接口
     */
    public interface OnPlayClickListener {
        void onSelClick(String str);
    }

    /**
     * 设置监听
     *
     * @param onItemPlayClick
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * Passes the value unchanged to Date, which treats it as milliseconds since the epoch, and
     * formats it in the default time zone and locale. A null or empty format falls back to
     * yyyy-MM-dd HH:mm:ss. A new SimpleDateFormat is built on every call.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

}
