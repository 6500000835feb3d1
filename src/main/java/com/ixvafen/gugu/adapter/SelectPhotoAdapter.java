/*
 * Shows selected photos in an AdapterView from a list of local file paths. getView reuses rows
 * through a ViewHolder tag and decodes each path into a Bitmap by opening the file and decoding
 * from its descriptor. An empty path shows a bundled drawable instead. updateListView swaps in a
 * new path list and refreshes, and getList returns the current list.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 照片选择
 */
public class SelectPhotoAdapter extends android.widget.BaseAdapter {

    private List<String> mBeans;
    private Context mContext;

    public SelectPhotoAdapter(Context mContext, List<String> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_photo, parent, false);
            holder.imgPhoto = (ImageView) convertView.findViewById(R.id.imgPhoto);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // The row view's id is set to its position, so the id changes each time the row is
        // recycled for another item.
        convertView.setId(position);

        String imgPath = mBeans.get(position);
        if (!TextUtils.isEmpty(imgPath)) {

            // If the file cannot be opened, is stays null; if decoding fails, bitmap stays null.
            // Either way, setImageBitmap(null) blanks the row rather than leaving the previous
            // photo.
            FileInputStream is = null;
            try {
                is = new FileInputStream(imgPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = null;
            if (is != null) {
                try {
                    bitmap = BitmapFactory.decodeFileDescriptor(is.getFD());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally whether or not decoding succeeds, since the
                    // descriptor is only needed during decodeFileDescriptor.
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            holder.imgPhoto.setImageBitmap(bitmap);

        } else {
            // This path loads through Glide while file paths are decoded directly above.
            Glide.with(mContext).load(R.drawable.chatup_baixuegongzhu).into(holder.imgPhoto);
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView imgPhoto;
    }

    /**
     * Replaces the list reference rather than its contents. notifyDataSetChanged then makes
     * getCount and getView read the new list.
     */
    public void updateListView(List<String> list) {
        this.mBeans = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return mBeans;
    }

}
