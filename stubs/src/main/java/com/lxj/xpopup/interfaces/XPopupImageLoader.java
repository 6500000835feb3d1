// Stand-in for XPopup's XPopupImageLoader (both the older and the newer shape the app implements).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    /**
     * These methods have defaults here only; XPopup's loader methods are abstract and must be
     * implemented.
     */
    default void loadImage(int position, Object uri, ImageView imageView) {
    }

    default void loadSnapshot(Object uri, PhotoView snapshot, ImageView imageView) {
        loadImage(0, uri, snapshot);
    }

    default View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshot, ProgressBar progressBar) {
        loadImage(position, uri, snapshot);
        return snapshot;
    }

    File getImageFile(Context context, Object uri);
}
