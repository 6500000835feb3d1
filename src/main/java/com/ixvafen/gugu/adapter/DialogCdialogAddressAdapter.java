/*
 * Shows MatchDistrictsBean address entries in a RecyclerView, one item_dialog_cdialog_address row
 * each, and reports taps back by position. The constructor keeps the caller's list and an
 * inflater. onCreateViewHolder inflates a row whose ViewHolder caches its container and text
 * views. onBindViewHolder then fills the address text and attaches the tap handler, which forwards
 * the position to any listener set through setOnPlayClickListener.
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
import com.ixvafen.gugu.bean.MatchDistrictsBean;

import java.util.ArrayList;
import java.util.List;

public class DialogCdialogAddressAdapter extends RecyclerView.Adapter<DialogCdialogAddressAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The empty default list is replaced by the constructor argument, so the adapter reads
     * whatever list the caller passed in; a null argument would fail in getItemCount.
     */
    private List<MatchDistrictsBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Optional; while it is null, row taps are ignored.
     */
    OnPlayClickListener onItemPlayClick;

    public DialogCdialogAddressAdapter(Context context, List<MatchDistrictsBean.DataBean.ListBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnPlayClickListener {
        void onItemClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MatchDistrictsBean.DataBean.ListBean bean = list.get(position);
        // Joins the non-empty parts in the order country, province, city with "·". For example,
        // country "A", empty province and city "C" gives "A·C".
        if (!TextUtils.isEmpty(bean.getCountry())) {
            if (!TextUtils.isEmpty(bean.getProvince())) {
                if (!TextUtils.isEmpty(bean.getCity())) {
                    holder.txt_address.setText(bean.getCountry() + "·" + bean.getProvince() + "·" + bean.getCity());
                } else {
                    holder.txt_address.setText(bean.getCountry() + "·" + bean.getProvince());
                }
            } else {
                if (!TextUtils.isEmpty(bean.getCity())) {
                    holder.txt_address.setText(bean.getCountry() + "·" + bean.getCity());
                } else {
                    holder.txt_address.setText(bean.getCountry());
                }
            }
        } else {
            if (!TextUtils.isEmpty(bean.getProvince())) {
                if (!TextUtils.isEmpty(bean.getCity())) {
                    holder.txt_address.setText(bean.getProvince() + "·" + bean.getCity());
                } else {
                    holder.txt_address.setText(bean.getProvince());
                }
            } else {
                if (!TextUtils.isEmpty(bean.getCity())) {
                    holder.txt_address.setText(bean.getCity());
                } else {
                    // With all three parts empty the text is set to "" explicitly, so a recycled
                    // row does not keep the previous entry's address.
                    holder.txt_address.setText("");
                }
            }
        }

        // The handler is replaced on every bind, so it reports the position this holder was last
        // bound to.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = mInflater.inflate(R.layout.item_dialog_cdialog_address, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_item;
        public TextView txt_address;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            txt_address = itemView.findViewById(R.id.txt_address);
        }
    }

}
