package com.ixvafen.gugu.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.ixvafen.gugu.R;

import java.io.Serializable;

/**
 * Serializable with no fields, so an instance can be put into a Bundle or Intent extra.
 */
public class GlideLoader implements Serializable {

    public void displayImage(Context context, String path, ImageView imageView) {
        ((f_2) ((f_2) b_2.v(context).p(path).Y(R.mipmap.imageselector_photo)).c()).B0(imageView);
    }
}
