/*
 * Backs a list-style view of keyword labels. Each row view is reused, with its ViewHolder stored
 * in the view tag, so findViewById runs once per inflated row. A selected keyword shows dark text
 * on a background image; an unselected one shows white text with no background. The selection flag
 * is read from each KeywordBean and is never changed here.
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

public class KeyWordsAdapter extends BaseAdapter {

    private List<KeywordBeans.DataBean.KeywordBean> datas;
    private Context context;

    public KeyWordsAdapter(Context context, List<KeywordBeans.DataBean.KeywordBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_keywords, parent, false);
            holder = new ViewHolder();
            holder.tv_keyword = convertView.findViewById(R.id.tv_keyword);
            // The tag is what the else branch reads back when this view is recycled.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        KeywordBeans.DataBean.KeywordBean item = datas.get(position);
        holder.tv_keyword.setText(item.getName());
        if (item.isSelect) {
            holder.tv_keyword.setTextColor(context.getResources().getColor(R.color.c000014));
            holder.tv_keyword.setBackgroundResource(R.mipmap.im_keyword);
        }else {
            holder.tv_keyword.setTextColor(context.getResources().getColor(R.color.cffffff));
            // Resource id 0 removes the background, clearing any image a recycled row may still
            // show.
            holder.tv_keyword.setBackgroundResource(0);
        }


        return convertView;
    }

    class ViewHolder {
        TextView tv_keyword;
    }
}
