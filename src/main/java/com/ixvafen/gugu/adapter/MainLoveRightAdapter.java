/*
 * Shows a row of photos from ImagesBean items and lets the user pick one. Tapping a photo reports
 * it to the registered OnPlayClickListener, marks that item as the only selected one and redraws
 * every row. Selection lives in the beans themselves, so each item's isSelect decides which photo
 * gets the highlight background on the next bind.
 */
package com.ixvafen.gugu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;

import java.util.ArrayList;
import java.util.List;

public class MainLoveRightAdapter extends RecyclerView.Adapter<MainLoveRightAdapter.ViewHolder> {
    private LayoutInflater mInflater;

    private Context context;

    private List<ImagesBean> list = new ArrayList<ImagesBean>();

    public MainLoveRightAdapter(Context context, List<ImagesBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // The list passed in is kept by reference, not copied, so select flags changed on click
        // are seen by whoever else holds it. The empty ArrayList from the field initializer is
        // discarded.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }

    public interface OnPlayClickListener {
        void onRightAdapterClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImagesBean bean = list.get(position);
        // The thumbnail is preferred over the full image. With neither path set, the view is
        // cleared so a recycled holder does not keep showing another item's picture.
        if (!TextUtils.isEmpty(bean.getThumbpath())) {
            Glide.with(context).load(bean.getThumbpath()).into(holder.iv_photo);
        } else if (!TextUtils.isEmpty(bean.getImagepath())) {
            Glide.with(context).load(bean.getImagepath()).into(holder.iv_photo);
        } else {
            Glide.with(context).clear(holder.iv_photo);
        }
        if (bean.isSelect()) {
            holder.iv_photo.setBackground(context.getResources().getDrawable(R.drawable.shape_photo_bc));
        } else {
            holder.iv_photo.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
        }
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener nothing happens, not even the selection change. The callback
                // gets the holder's current adapter position, while the loop marks the position
                // captured at bind time. notifyDataSetChanged then rebinds every row so the old
                // highlight is dropped.
                if (onItemPlayClick != null) {
                    onItemPlayClick.onRightAdapterClick(holder.getAdapterPosition());
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setSelect(false);
                        } else {
                            list.get(i).setSelect(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_main_love_pre_iv, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;

        public ViewHolder(View view) {
            super(view);
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        }
    }
}
