/*
 * Shows payment amounts as tappable price chips in a RecyclerView, keeping the selection in each
 * bean's type field. A tap sets type to 0 on every item and to 1 on the tapped one, redraws all
 * rows, then passes that item's amount to the registered listener. The list handed to the
 * constructor is stored by reference, so the caller sees these type changes.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.PayTheAmountBean;

import java.util.ArrayList;
import java.util.List;

public class PayTheAmountAdapter extends RecyclerView.Adapter<PayTheAmountAdapter.ViewHolder> {
    /**
     * The empty list is only a starting value; the constructor replaces it with the caller's list,
     * which the adapter then reads and mutates directly.
     */
    private List<PayTheAmountBean.DataBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public PayTheAmountAdapter(Context context, List<PayTheAmountBean.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Optional listener; the click handler checks for null, so the selection still updates when
     * none is set.
     */
    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;

    }
    /**
     * Called after the selection has changed, with the tapped item's amount.
     */
    public interface OnPlayClickListener {
        void onSelClick( double moeny);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PayTheAmountBean.DataBean data = list.get(position);

        // Label is the amount followed by the yuan string resource.
        holder.txt_price.setText(data.getMoeny()+ context.getResources().getString(R.string.yuan));

        // Only type 1 gets the highlighted style; any other value draws the plain grey chip, so
        // every row is fully restyled on each bind.
        if (data.getType()==1){
            holder.txt_price.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt_price.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
        }else {
            holder.txt_price.setTextColor(context.getResources().getColor(R.color.c333333));
            holder.txt_price.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
        }

        holder.txt_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every item first leaves at most one item with type 1, which gives
                // single selection.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setType(0);
                }
                list.get(position).setType(1);
                // A full refresh is needed because the previously selected row, wherever it sits,
                // must be redrawn in the plain style.
                notifyDataSetChanged();
                if (onItemPlayClick!=null){
                    onItemPlayClick.onSelClick(list.get(position).getMoeny());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // its layout params.
        View view = mInflater.inflate(R.layout.item_pay_the_amount, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_price;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);

        }
    }
}
