/*
 * Shows a grid of images, each cell loaded by Glide with a center crop and slightly rounded
 * corners, and given a background shape when its ImagesBean is marked selected. Cells are recycled
 * through a holder stored as the view's tag. A null list given at construction becomes an empty
 * one, so count and lookups work before any images arrive.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.RoundedCornerTransformation;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private List<ImagesBean> images;
    private Context context;

    public ImageGridAdapter(Context context, List<ImagesBean> items) {
        this.context = context;
        this.images = items;
        if (items == null) {
            this.images = new ArrayList<ImagesBean>();
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        // First use inflates the cell and stores its holder in the tag; later calls reuse that
        // holder and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_pre_iv, parent, false);
            holder = new ImageHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_album);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        ImagesBean imagesBean = images.get(position);
        // Corner radius is 1 dp converted to pixels; a failed load shows the holder mipmap.
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, 1))).error(R.mipmap.holder);
        Glide.with(context).load(imagesBean.getImagepath()).apply(options).into(holder.imageView);
        if (imagesBean.isSelect()) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.shape_photo_bc));
        } else {
            // Clearing is needed because a recycled cell may still carry the selected background
            // of the image it showed before.
            holder.imageView.setBackground(null);
        }
        return convertView;
    }

    static class ImageHolder {
        ImageView imageView;
    }
}
