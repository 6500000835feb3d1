// Stand-in for GalleryPick's ImageGridAdapter: the picker's grid of images (camera cell first if configured); taps select and report paths.
package com.yancy.gallerypick.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yancy.gallerypick.bean.ImageInfo;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryManager;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder> {
    private static final int CAMERA = 0;
    private static final int IMAGE = 1;

    public interface SelectListener {
        /** The camera cell was tapped. */
        void onSelect(List<String> paths);

        /** An image was tapped; path is that image. */
        void onSelect(List<String> paths, String path);
    }

    private final Activity activity;
    private final Context context;
    private final List<ImageInfo> images;
    private List<String> selectedPaths = new ArrayList<>();
    private SelectListener listener;

    public ImageGridAdapter(Activity activity, Context context, List<ImageInfo> images) {
        this.activity = activity;
        this.context = context;
        this.images = images;
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPaths(List<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    private GalleryConfig config() {
        return GalleryManager.getInstance().getGalleryConfig();
    }

    private int cameraCells() {
        return config() != null && config().isShowCamera() ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < cameraCells() ? CAMERA : IMAGE;
    }

    @Override
    public int getItemCount() {
        return images.size() + cameraCells();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final GalleryImageView image;
        final CheckBox check;

        Holder(View itemView, GalleryImageView image, CheckBox check) {
            super(itemView);
            this.image = image;
            this.check = check;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : context.getResources().getDisplayMetrics().widthPixels / 4;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        if (viewType == CAMERA) {
            TextView camera = new TextView(context);
            camera.setText("\uD83D\uDCF7");
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.DKGRAY);
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(cell, null, null);
        }
        GalleryImageView image = new GalleryImageView(context);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CheckBox check = new CheckBox(context);
        check.setClickable(false);
        cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new Holder(cell, image, check);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        if (getItemViewType(position) == CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(new ArrayList<>(selectedPaths));
                }
            });
            return;
        }
        final ImageInfo info = images.get(position - cameraCells());
        GalleryConfig config = config();
        if (config != null && config.getImageLoader() != null) {
            int size = holder.itemView.getLayoutParams().height;
            config.getImageLoader().displayImage(activity, context, info.path, holder.image, size, size);
        }
        holder.check.setChecked(selectedPaths.contains(info.path));
        holder.check.setVisibility(config != null && config.isMultiSelect() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            GalleryConfig c = config();
            boolean multi = c != null && c.isMultiSelect();
            if (selectedPaths.contains(info.path)) {
                selectedPaths.remove(info.path);
            } else if (!multi) {
                selectedPaths.clear();
                selectedPaths.add(info.path);
            } else if (c == null || selectedPaths.size() < c.getMaxSize()) {
                selectedPaths.add(info.path);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelect(new ArrayList<>(selectedPaths), info.path); // a copy: the picker clears its list before it adds these
            }
        });
    }
}
