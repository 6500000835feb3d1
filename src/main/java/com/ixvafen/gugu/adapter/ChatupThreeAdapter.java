/*
 * Adapts a list of ChatupThreeBean items for a ListView, showing each item's content text next to
 * a circle-cropped avatar. The list can be read back with getList or replaced with updateListView,
 * which also refreshes the view. Rows are reused through a ViewHolder kept in the view tag.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatupThreeBean;

import java.util.ArrayList;

public class ChatupThreeAdapter extends BaseAdapter {
    private ArrayList<ChatupThreeBean> mBeans;
    private Context mContext;

    public ChatupThreeAdapter(Context context, ArrayList<ChatupThreeBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returns the adapter's own list reference, so changes made by the caller show up only after
     * notifyDataSetChanged is called.
     */
    public ArrayList<ChatupThreeBean> getList() {
        return mBeans;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chatup_three, viewGroup, false);
            holder.txtContent = convertView.findViewById(R.id.txtContent);
            holder.imgTouxiang = convertView.findViewById(R.id.imgTouxiang);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row view's id is overwritten with its current position on every bind, so it follows
        // the row when it is recycled.
        convertView.setId(i);
        holder.txtContent.setText(mBeans.get(i).getContent());
        // An avatar is loaded in both branches, so a recycled row never keeps the previous item's
        // image; an empty or null uri uses the bundled drawable.
        if (!TextUtils.isEmpty(mBeans.get(i).getHeadUri())) {
            Glide.with(mContext).load(mBeans.get(i).getHeadUri()).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        }else {
            Glide.with(mContext).load(R.drawable.chatup_xin).apply(RequestOptions.circleCropTransform()).into(holder.imgTouxiang);
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView txtContent;
        private ImageView imgTouxiang;
    }

    /**
     * Swaps in the given list by reference and redraws; passing the same list again only forces a
     * refresh.
     */
    public void updateListView(ArrayList<ChatupThreeBean> list) {
        mBeans = list;
        notifyDataSetChanged();
    }
}
