/*
 * Lets XPopup load its images through Glide, tied to each target ImageView's lifecycle;
 * getImageFile supplies no file and returns null.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class XpopupImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return null;
    }
}
