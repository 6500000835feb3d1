/*
 * Gives FriendListLoveBean items the same sectioned binding as SortAdapter: the first char of the
 * sort letter is the section, a header shows only on the first row of a section, and rows recycle
 * a holder kept in the view tag. Binding fills the avatar, name and header only.
 */
package com.ixvafen.gugu.widget.azpaixu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FriendListLoveBean;

import java.util.List;

public class SortLoveAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Replaced by updateListView; a null list counts as zero rows in getCount.
     */
    public List<FriendListLoveBean.DataBean.ListBean> list = null;
    public Context mContext;

    public SortLoveAdapter(Context mContext, List<FriendListLoveBean.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public int getCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the first index whose upper-cased first sort char equals section, or -1; for an
     * already-grouped list this is where the section starts.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getSortLetters())&&list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // Section is the raw first char code, e.g. "B" gives 66; an empty letter gives 0, which
        // getPositionForSection never finds.
        if (!TextUtils.isEmpty(list.get(position).getSortLetters())&&list.get(position).getSortLetters().charAt(0)>0) {
            return list.get(position).getSortLetters().charAt(0);
        } else {
            return 0;
        }
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        // Uses SortAdapter's holder type, so the tag cast below expects a SortAdapter.ViewHolder
        // on any recycled view.
        SortAdapter.ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_adapter, arg2,false);
        }
        viewHolder = (SortAdapter.ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SortAdapter.ViewHolder();
            viewHolder.tvTitle = view.findViewById(R.id.tv_city_name);
            viewHolder.img_touxiang = view.findViewById(R.id.img_touxiang);
            viewHolder.txt_hangye = view.findViewById(R.id.txt_hangye);
            viewHolder.tvLetter = view.findViewById(R.id.tv_catagory);
            view.setTag(viewHolder);
        }
        final FriendListLoveBean.DataBean.ListBean stu = list.get(position);
        int section = getSectionForPosition(position);
        // Only the first row of each letter run gets the header; e.g. for "A","B","B" positions 0
        // and 1 show it and position 2 hides it.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(stu.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(stu.getImg())){
            Glide.with(mContext).load(stu.getImg()).apply(RequestOptions.circleCropTransform()).into(viewHolder.img_touxiang);
        } else {
            // Cancelling the pending Glide load and nulling the drawable keeps a recycled row from
            // showing the previous item's avatar.
            Glide.with(mContext).clear(viewHolder.img_touxiang);
            viewHolder.img_touxiang.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(stu.getUserName())){
            viewHolder.tvTitle.setText(stu.getUserName());
        }else {
            viewHolder.tvTitle.setText("");
        }

        return view;
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView img_touxiang;
        TextView txt_hangye;
    }

    /**
     * Keeps the passed list itself rather than a copy, then notifyDataSetChanged makes the list
     * view rebind its rows.
     */
    public void updateListView(List<FriendListLoveBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Object[] getSections() {
        return null;
    }

}
