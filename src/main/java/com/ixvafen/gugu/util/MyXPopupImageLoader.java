package com.ixvafen.gugu.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.b_2;
import com.bumptech.glide.request.g_2;
import com.lxj.xpopup.c.k;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Only loadSnapshot does work. getImageFile and loadImage both return null.
 */
public class MyXPopupImageLoader implements k {
    @Override
    public void loadSnapshot(Object uri, PhotoView snapshot, ImageView imageView) {
        // The request is built from the snapshot view, but its result is written into imageView.
        b_2.w(snapshot).o(uri).a(new g_2().W(Integer.MIN_VALUE)).B0(imageView);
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
