/*
 * Adapts position category search results to a ListView, showing each CategoryBean's name and
 * category text. getView follows the convertView pattern: the first time, it inflates a row and
 * caches the row's views in a ViewHolder stored as the tag. Later calls rebind the recycled row
 * from that tag.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.SearchPositionsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 职位 ListView
 */
public class SearchAddWorkPos6Adapter extends android.widget.BaseAdapter {
    /**
     * The constructor replaces this default with the caller's list, so getCount and getView read
     * that list directly.
     */
    private List<SearchPositionsBean.DataBean.CategoryBean> datas = new ArrayList<>();
    private Context context;

    public SearchAddWorkPos6Adapter(Context context, List<SearchPositionsBean.DataBean.CategoryBean> datas) {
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
        // The position doubles as the item id, so an item's id changes whenever the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated view gets a new holder. Recycled views bring back the holder
        // stored in their tag here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_addwork_pos, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.llWork = (LinearLayout) convertView.findViewById(R.id.ll_Work);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
            viewHolder.txtName2 = (TextView) convertView.findViewById(R.id.txt_name2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SearchPositionsBean.DataBean.CategoryBean categoryBean = datas.get(position);
        // Empty values are still set to "", so a recycled row does not keep the previous item's
        // text.
        if (!TextUtils.isEmpty(categoryBean.getName())) {
            viewHolder.txtName.setText(categoryBean.getName());
        } else {
            viewHolder.txtName.setText("");
        }
        if (!TextUtils.isEmpty(categoryBean.getCategory())) {
            viewHolder.txtName2.setText(categoryBean.getCategory());
        } else {
            viewHolder.txtName2.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        LinearLayout llWork;
        TextView txtName;
        TextView txtName2;
    }
}
