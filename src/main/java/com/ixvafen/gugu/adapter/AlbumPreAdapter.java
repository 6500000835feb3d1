/*
 * Shows the given image list as thumbnails. Each item's isSelect flag sets its opacity. A tap
 * rewrites the flags of all items so exactly the tapped one is selected, then redraws the whole
 * list. The caller's list is changed in place.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ImagesBean;

import java.util.List;

/**
 * Album preview strip: one thumbnail per image; the selected one (isSelect) is fully opaque, the
 * others dimmed. A tap selects that image.
 */
public class AlbumPreAdapter extends RecyclerView.Adapter<AlbumPreAdapter.ViewHolder> {
    private final Context context;
    private final List<ImagesBean> images;

    public AlbumPreAdapter(Context context, List<ImagesBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album_pre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImagesBean bean = images.get(position);
        Glide.with(context).load(bean.getImagepath()).into(holder.img);
        holder.img.setAlpha(bean.isSelect() ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A holder with no current position, as during removal, ignores the tap.
            if (pos < 0) return;
            // With three images and a tap on index 2, the flags become false, false, true.
            // notifyDataSetChanged then rebinds every row, so the alphas become 0.5, 0.5 and 1.
            for (int i = 0; i < images.size(); i++) images.get(i).setSelect(i == pos);
            notifyDataSetChanged();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
