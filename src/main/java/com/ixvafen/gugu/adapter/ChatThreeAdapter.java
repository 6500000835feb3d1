/*
 * Binds ChatupThreeBean items into rows that show their content text and a circular avatar.
 * Inflated rows keep their views in a holder stored in the tag.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatupThreeBean;
import com.ixvafen.gugu.view.customView.CircleBorderTransform;

import java.util.ArrayList;

public class ChatThreeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ChatupThreeBean> items;

    /**
     * Keeps the caller's list itself, so getCount and getView see later changes to it.
     */
    public ChatThreeAdapter(Context context, ArrayList<ChatupThreeBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ChatThreeViewHolder holder;
        // Only a newly inflated row looks up its children. Recycled rows take the holder from the
        // tag.
        if (convertView == null) {
            holder = new ChatThreeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chatup_three, viewGroup, false);
            holder.contentText = (TextView) convertView.findViewById(R.id.txtContent);
            holder.avatarImage = (ImageView) convertView.findViewById(R.id.imgTouxiang);
            convertView.setTag(holder);
        } else {
            holder = (ChatThreeViewHolder) convertView.getTag();
        }
        // Each bind sets the row view's id to its position, so a recycled row always carries the
        // position it now shows.
        convertView.setId(position);
        holder.contentText.setText(items.get(position).getContent());
        // A non-empty head URI loads as a circle crop with a white CircleBorderTransform border.
        // An empty or null one loads the bundled chatup_xin drawable with no crop or border.
        if (!TextUtils.isEmpty(items.get(position).getHeadUri())) {
            Glide.with(context)
                    .load(items.get(position).getHeadUri())
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleBorderTransform(2, Color.parseColor("#FFFFFFFF"))))
                    .into(holder.avatarImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.chatup_xin)
                    .into(holder.avatarImage);
        }

        return convertView;
    }


    private class ChatThreeViewHolder {
        private ImageView avatarImage;
        private TextView contentText;
    }


}
