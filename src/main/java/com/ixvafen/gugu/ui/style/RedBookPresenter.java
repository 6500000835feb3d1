package com.ixvafen.gugu.ui.style;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * How the image picker shows pictures when a post is written: loaded by Glide, thumbnails at the cell size.
 */
public class RedBookPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullSize) {
        if (!(view instanceof ImageView)) {
            return;
        }
        String path = item.getCropUrl() != null && !item.getCropUrl().isEmpty() ? item.getCropUrl() : item.getPath();
        if (fullSize || size <= 0) {
            Glide.with(view).load(path).into((ImageView) view);
        } else {
            Glide.with(view).load(path).override(size).into((ImageView) view);
        }
    }
}
