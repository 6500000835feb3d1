/*
 * Supplies XPopup's image viewer with a Glide-backed image loader; only the snapshot load has a
 * body here, while the file and full-image methods return null.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public class MyXPopupImageLoader implements XPopupImageLoader {
    @Override
    public void loadSnapshot(Object uri, PhotoView snapshot, ImageView imageView) {
        // The request is built from the snapshot view, and its result is written into the snapshot view.
        Glide.with(snapshot).load(uri).apply(new RequestOptions().override(Integer.MIN_VALUE)).into(snapshot);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return null;
    }

    @Override
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshot, ProgressBar progressBar) {
        return null;
    }
}
