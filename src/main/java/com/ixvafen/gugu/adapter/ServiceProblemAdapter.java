/*
 * Lists customer service questions in a RecyclerView, one AutoreplyBean.DataBean per row.
 * onBindViewHolder shows the question text and hides view_zenmewan on the last row. Taps on the
 * text are reported through OnPlayClickListener with the holder's current adapter position.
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
import com.ixvafen.gugu.bean.AutoreplyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服
 */
public class ServiceProblemAdapter extends RecyclerView.Adapter<ServiceProblemAdapter.ViewHolder> {

    private List<AutoreplyBean.DataBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;


    /**
     * The list is kept by reference, so the owner must notify the adapter after changing it.
     */
    public ServiceProblemAdapter(Context context, List<AutoreplyBean.DataBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_service_problem, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    // 绑定视图和数据
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AutoreplyBean.DataBean dataBean = list.get(position);

        // An empty question sets "", so a recycled holder does not show the previous row's text.
        if (!TextUtils.isEmpty(dataBean.getQuestion())) {
            holder.txt_content.setText(dataBean.getQuestion());
        } else {
            holder.txt_content.setText("");
        }

        // Both visibility branches are set explicitly because holders are recycled: a holder that
        // was last can be rebound to an earlier row. With 5 items, position 4 hides view_zenmewan
        // with INVISIBLE and keeps its space, while positions 0 to 3 show it.
        if (list != null && list.size() > 0) {
            if (position == list.size() - 1) {
                holder.view_zenmewan.setVisibility(View.INVISIBLE);
            } else {
                holder.view_zenmewan.setVisibility(View.VISIBLE);
            }
        }

        holder.txt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects inserts and removals made
                // after binding. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                int adapterPosition1 = holder.getAdapterPosition();
                if (onItemPlayClick != null) {
                    onItemPlayClick.onSelClick(adapterPosition1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_content;
        private View view_zenmewan;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_content = itemView.findViewById(R.id.txt_content);
            view_zenmewan = itemView.findViewById(R.id.view_zenmewan);
        }
    }

    /**
     * Stays null until setOnPlayClickListener runs; until then, taps on a question do nothing.
     */
    OnPlayClickListener onItemPlayClick;

    /**
     * 点击接口
     */
    public interface OnPlayClickListener {
        void onSelClick(int potion);

    }

    /**
     * 设置监听
     *
     * @param onItemPlayClick
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }
}
