/*
 * Lists question texts in a ListView, one TextView row per ContentBean, recycling rows through a
 * holder kept in each view's tag. The list passed in is used directly, so it must be non-null.
 * Later changes to it show only after the owner calls notifyDataSetChanged.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ProblemBean;

import java.util.List;

public class ProblemAdapter extends BaseAdapter {
    private Context context;
    private List<ProblemBean.DataBean.ContentBean> problems;

    public ProblemAdapter(Context context, List<ProblemBean.DataBean.ContentBean> problems) {
        this.context = context;
        this.problems = problems;
    }

    @Override
    public int getCount() {
        return problems.size();
    }

    @Override
    public Object getItem(int position) {
        return problems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProblemHolder holder;
        // First use inflates the row and tags it with its holder; reuse reads the holder back
        // instead of searching the view again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_problem_list, parent, false);
            holder = new ProblemHolder();
            holder.questionView = (TextView) convertView.findViewById(R.id.tv_problem);
            convertView.setTag(holder);
        } else {
            holder = (ProblemHolder) convertView.getTag();
        }
        ProblemBean.DataBean.ContentBean bean = problems.get(position);
        holder.questionView.setText(bean.getQuestion());
        return convertView;
    }

    class ProblemHolder {
        TextView questionView;
    }
}
