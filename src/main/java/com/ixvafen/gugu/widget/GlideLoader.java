/*
 * Serializable image loader that loads path with Glide into imageView, center-cropped, showing the
 * imageselector_photo placeholder until the image arrives.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;

import java.io.Serializable;

public class GlideLoader implements Serializable {

    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.mipmap.imageselector_photo).centerCrop().into(imageView);
    }
}
