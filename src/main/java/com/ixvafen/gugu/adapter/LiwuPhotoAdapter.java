/*
 * Binds ChatLiwuPhotoBean items into rows of an image, a name and a count. Inflated rows keep
 * their views in a holder stored in the tag.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ChatLiwuPhotoBean;

import java.util.ArrayList;
import java.util.Locale;

public class LiwuPhotoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ChatLiwuPhotoBean> photos;

    /**
     * Keeps the caller's list itself, so later changes show after notifyDataSetChanged.
     */
    public LiwuPhotoAdapter(Context context, ArrayList<ChatLiwuPhotoBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        PhotoViewHolder holder;
        // Children are looked up only for a newly inflated row.
        if (convertView == null) {
            holder = new PhotoViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_liwu_photo, viewGroup, false);
            holder.countText = convertView.findViewById(R.id.txt_num);
            holder.photoImage = convertView.findViewById(R.id.img_biaoqing);
            holder.nameText = convertView.findViewById(R.id.txt_biaoqing);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        // The row id is reset to the current position on every bind, recycled rows included.
        convertView.setId(position);
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        language.endsWith("zh");
        // Name, image and count are set on every bind, so a recycled row shows only this item's
        // data. The image is set with setImageURI from getPhotoUrl.
        holder.nameText.setText(photos.get(position).getPhotoName());

        holder.photoImage.setImageURI(photos.get(position).getPhotoUrl());
        holder.countText.setText(photos.get(position).getCount());

        return convertView;
    }

    private class PhotoViewHolder {
        private TextView countText;
        private TextView nameText;
        private ImageView photoImage;
    }
}
