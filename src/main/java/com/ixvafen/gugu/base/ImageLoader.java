/*
 * Provides image loading for XPopup's image viewer through Glide. loadSnapshot draws the image at
 * full size into the snapshot view, getImageFile downloads the source into Glide's cache and
 * returns the file, and loadImage returns null.
 */
package com.ixvafen.gugu.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    int unit10M = 10 * 1024 * 1024;
    private RequestOptions buildOptions() {
        return new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public void loadSnapshot(Object uri, PhotoView snapshot, ImageView target) {
        // Target.SIZE_ORIGINAL makes Glide decode the image at its own pixel size instead of
        // fitting it to the view.
        Glide.with(snapshot).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(snapshot);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // get() blocks the calling thread until the download finishes. Any exception,
            // including a failed download or an interrupt, is printed and then null is returned.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar) {
        return null;
    }
}
