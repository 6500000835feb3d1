/*
 * Adapts the banner library's image loader so each banner image is drawn with the app's shared
 * rounded-image loader.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerLoader extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader2.getInstance().loadRoundedObjectImage(context,path,imageView,1,4);
    }
}
