/*
 * Shows one image for each ContentBean in the list. Each item's imagepath is loaded into a
 * recycled row through GlideImageLoader2.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.util.GlideImageLoader2;

import java.util.List;

public class CheckImageAdapter extends BaseAdapter {
    private Context context;
    private List<CheckFailBean.DataBean.ContentBean> items;

    public CheckImageAdapter(Context context, List<CheckFailBean.DataBean.ContentBean> items) {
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        CheckImageViewHolder viewHolder = null;
        // A new row is inflated and its ImageView looked up once. Later binds reach it through the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_im, viewGroup, false);
            viewHolder = new CheckImageViewHolder();
            viewHolder.headImage = (ImageView) convertView.findViewById(R.id.im_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CheckImageViewHolder) convertView.getTag();
        }

        CheckFailBean.DataBean.ContentBean item = items.get(position);
        // getInstance is called with the context before the static loadImage on every bind. Each
        // bind loads the image again, so a reused row is given this item's image.
        GlideImageLoader2.getInstance(context);//头像
        GlideImageLoader2.loadImage(context, item.getImagepath(), viewHolder.headImage,4);

        return convertView;

    }

    class CheckImageViewHolder {
        ImageView headImage;

    }
}
