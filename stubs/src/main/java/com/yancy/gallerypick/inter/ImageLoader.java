// Stand-in for GalleryPick's ImageLoader: loads grid thumbnails and the preview image for the picker.
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height);

    void displayBannerImage(Context context, Object path, ImageView imageView);

    void clearMemoryCache();
}
