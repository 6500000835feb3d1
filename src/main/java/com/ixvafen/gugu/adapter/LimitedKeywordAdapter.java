/*
 * Shows at most the first five keywords, using the item_keyword layout and a rounded highlight for
 * selected ones. Rows are reused the same way as in the full keyword list, with the holder kept in
 * the view's tag. getItem and getView index the whole list, but the positions they receive stop at
 * the capped count.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.KeywordBeans;

import java.util.List;

public class LimitedKeywordAdapter extends BaseAdapter {

    private Context context;
    private List<KeywordBeans.DataBean.KeywordBean> keywords;

    public LimitedKeywordAdapter(Context context, List<KeywordBeans.DataBean.KeywordBean> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    @Override
    public int getCount() {
        // For example, 8 keywords give a count of 5, so items 5 to 7 are never shown, while 3
        // keywords give 3.
        if (keywords.size() > 5) {
            return 5;
        }
        return keywords.size();
    }

    @Override
    public Object getItem(int i) {
        return keywords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        LimitedKeywordHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_keyword, parent, false);
            holder = new LimitedKeywordHolder();
            holder.label = convertView.findViewById(R.id.tv_keyword);
            convertView.setTag(holder);
        } else {
            holder = (LimitedKeywordHolder) convertView.getTag();
        }

        KeywordBeans.DataBean.KeywordBean bean = keywords.get(i);
        holder.label.setText(bean.getName());
        // Selected labels get the black color and the shape_rounded_gender background. The else
        // branch resets both so reused rows drop an earlier highlight.
        if (bean.isSelect) {
            holder.label.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.label.setBackgroundResource(R.drawable.shape_rounded_gender);
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.cffffff));
            holder.label.setBackgroundResource(0);
        }

        return convertView;
    }

    class LimitedKeywordHolder {
        TextView label;
    }

}
