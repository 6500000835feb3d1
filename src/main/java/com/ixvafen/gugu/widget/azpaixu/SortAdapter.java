/*
 * Binds WorkAllFriendBean items to rows of item_sort_adapter and shows a letter header above the
 * first row of each sort-letter group. An item's section is the first char of its sort letter.
 * getView shows the header only when the section from getSectionForPosition starts at this row, as
 * found by getPositionForSection. Rows reuse a ViewHolder from the view tag, so each bind resets
 * every field.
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
import com.ixvafen.gugu.bean.WorkAllFriendBean;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Replaced by updateListView; a null list counts as zero rows in getCount.
     */
    public List<WorkAllFriendBean.DataBean.ListBean> list = null;
    public Context mContext;

    public SortAdapter(Context mContext, List<WorkAllFriendBean.DataBean.ListBean> list) {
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
     * Linear scan returning the first index whose upper-cased first sort char equals section, or
     * -1 when none does; rows with an empty letter never match.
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
        if (!TextUtils.isEmpty(list.get(position).getSortLetters())&&list.get(position).getSortLetters().charAt(0)>0) {
            return list.get(position).getSortLetters().charAt(0);
        } else {
            return 0;
        }
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_adapter, arg2,false);
        }
        viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = view.findViewById(R.id.tv_city_name);
            viewHolder.img_touxiang = view.findViewById(R.id.img_touxiang);
            viewHolder.txt_hangye = view.findViewById(R.id.txt_hangye);
            viewHolder.tvLetter = view.findViewById(R.id.tv_catagory);
            view.setTag(viewHolder);
        }
        final WorkAllFriendBean.DataBean.ListBean stu = list.get(position);
        int section = getSectionForPosition(position);
        // For an empty letter, section is 0 and getPositionForSection returns -1, so the header
        // stays hidden; for letters "A","A","B" only positions 0 and 2 show a header.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(stu.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(stu.getImg())){
            Glide.with(mContext).load(stu.getImg()).apply(RequestOptions.circleCropTransform()).into(viewHolder.img_touxiang);
        }else {
            Glide.with(mContext).clear(viewHolder.img_touxiang);
            viewHolder.img_touxiang.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(stu.getUserName())){
            viewHolder.tvTitle.setText(stu.getUserName());
        }else {
            viewHolder.tvTitle.setText("");
        }
        // Joins position and address with " · ", e.g. "Designer" and "Beijing" give "Designer ·
        // Beijing"; either one alone is shown bare, and with neither the text is cleared.
        if (!TextUtils.isEmpty(stu.getPositions())){
            if (!TextUtils.isEmpty(stu.getAddressed())){
                viewHolder.txt_hangye.setText(stu.getPositions()+ " · "+stu.getAddressed());
            }else {
                viewHolder.txt_hangye.setText(stu.getPositions());
            }
        }else {
            if (!TextUtils.isEmpty(stu.getAddressed())){
                viewHolder.txt_hangye.setText(stu.getAddressed());
            }else {
                viewHolder.txt_hangye.setText("");
            }
        }
        return view;
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView img_touxiang;
        TextView txt_hangye;
    }

    public void updateListView(List<WorkAllFriendBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Object[] getSections() {
        return null;
    }

}
