/*
 * Loads image URLs into ImageViews through Glide, picking one of several prebuilt RequestOptions
 * by an integer type. The options live in static fields that only the private constructor fills,
 * so getInstance must have run once before the static loadImage is used for any type other than 4.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;

public class GlideImageLoader2 {
    /**
     * Set to the context the single instance is built with, since only the first getInstance call
     * reaches the constructor.
     */
    private static Context appContext;

    private GlideImageLoader2(Context context) {
        appContext = context;
        if (defaultOptions == null) {
            defaultOptions = new RequestOptions()
                    .centerInside()
                    .placeholder(R.mipmap.holder)
                    .error(R.mipmap.holder)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if (centerCropOptions == null) {
            centerCropOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.holder)
                    .error(R.mipmap.holder)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if (circleOptions == null) {
            circleOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.holder_circle)
                    .error(R.mipmap.holder_circle)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if (placeholderOptions == null) {
            // Unlike the other three sets, this one has no placeholder, no scaling mode and no
            // priority or disk cache setting of its own.
            placeholderOptions = RequestOptions.noAnimation()
                    .error(R.mipmap.holder_circle);
        }
    }

    private static GlideImageLoader2 INSTANCE;

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static GlideImageLoader2 getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (GlideImageLoader2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GlideImageLoader2(context);
                }
            }
        }
        return INSTANCE;
    }

    private static RequestOptions defaultOptions;
    private static RequestOptions centerCropOptions;
    private static RequestOptions circleOptions;
    private static RequestOptions placeholderOptions;

    /**
     * Types map as follows: 1 is centerInside with holder as placeholder and error, 2 is
     * circleCrop with holder_circle, 3 is centerCrop with holder, 4 is centerCrop plus 6 dp
     * rounded corners, and any other value uses placeholderOptions. A null context loads nothing.
     */
    public static void loadImage(Context context, String url, ImageView target, int type) {
        if (context != null) {
            RequestBuilder<Drawable> glideRequest;
            if (type == 1) {
                glideRequest = Glide.with(context).load(url).apply(defaultOptions);
            } else if (type == 2) {
                glideRequest = Glide.with(context).load(url).apply(circleOptions);
            } else if (type == 3) {
                glideRequest = Glide.with(context).load(url).apply(centerCropOptions);
            } else if (type == 4) {
                // A new transformation with a 6 dp radius is built on every call.
                RequestOptions requestOptions = new RequestOptions().centerCrop()
                        .transform(new RoundedCornerTransformation(context, 6))
                        .error(R.mipmap.holder);
                glideRequest = Glide
                        .with(context)
                        .load(url)
                        .apply(requestOptions);
            } else {
                glideRequest = Glide.with(context).load(url).apply(placeholderOptions);
            }
            glideRequest.into(target);
        }
    }

}
