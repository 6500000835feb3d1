/*
 * ListView adapter that shows keyword names from item_keywords and highlights selected ones. Rows
 * are reused through a KeywordHolder stored in the view's tag, and each bind restyles the label
 * from the keyword's isSelect flag. Item ids are the positions.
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

public class KeywordAdapter extends BaseAdapter {

    private Context context;
    private List<KeywordBeans.DataBean.KeywordBean> keywords;

    public KeywordAdapter(Context context, List<KeywordBeans.DataBean.KeywordBean> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    @Override
    public int getCount() {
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
        KeywordHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_keywords,parent,false);
            holder = new KeywordHolder();
            holder.label = convertView.findViewById(R.id.tv_keyword);
            convertView.setTag(holder);
        }else{
            // A recycled row already carries its holder, so findViewById runs only once per row.
            holder = (KeywordHolder) convertView.getTag();
        }

        KeywordBeans.DataBean.KeywordBean bean = keywords.get(i);
        holder.label.setText(bean.getName());
        // Both branches set the color and background because a recycled row keeps the style of the
        // keyword it showed before. Resource 0 removes the highlight background.
        if (bean.isSelect){
            holder.label.setTextColor(context.getResources().getColor(R.color.c000014));
            holder.label.setBackgroundResource(R.mipmap.im_keyword);
        }else {
            holder.label.setTextColor(context.getResources().getColor(R.color.cffffff));
            holder.label.setBackgroundResource(0);
        }

        return convertView;
    }

    class KeywordHolder {
        TextView label;
    }

}
