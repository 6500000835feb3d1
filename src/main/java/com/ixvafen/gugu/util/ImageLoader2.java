/*
 * Wraps Glide loads for activities, fragments, plain contexts, resource ids and URLs, each picking
 * RequestOptions by an integer type. The first constructor call, which getInstance triggers
 * through its holder class, builds three option sets into static fields. A fourth rounded set is
 * built on demand and shared by the resource and URL loaders. Unsupported types return without
 * loading, and the two rounded-image methods build fresh options on every call.
 */
package com.ixvafen.gugu.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;

public class ImageLoader2 {

    /**
     * The holder class is initialized only on the first getInstance call, so the instance is built
     * lazily and once, with the JVM's class initialization providing the locking.
     */
    private static class ImageLoaderHolder {
        private final static ImageLoader2 INSTANCE = new ImageLoader2();
    }

    public static ImageLoader2 getInstance() {
        return ImageLoaderHolder.INSTANCE;
    }

    private static RequestOptions defaultOptions;
    private static RequestOptions centerCropOptions;
    private static RequestOptions circleOptions;

    /**
     * Built lazily by whichever method first needs it. The radius chosen by that first call (10 or
     * 3) then applies to every later type 4 load.
     */
    private static RequestOptions roundedOptions;

    private String logTag = "ImageLoader";

    /**
     * The constructor is public, but the null checks keep later instances from rebuilding the
     * shared static options.
     */
    public ImageLoader2() {
        if (defaultOptions == null) {
            // The type 1 set has an error image but no placeholder, unlike the centerCrop and
            // circle sets.
            defaultOptions = new RequestOptions().centerInside()
                    .error(R.mipmap.yuner)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (centerCropOptions == null) {
            centerCropOptions = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.yuner)
                    .error(R.mipmap.yuner)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if (circleOptions == null) {
            circleOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.yuner)
                    .error(R.mipmap.yuner)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
    }

    /**
     * Activity.isDestroyed exists from API 17, which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void loadActivityImage(Activity activity, String url, ImageView target, int type) {
        // activity is dereferenced before any check, so it must not be null; a destroyed activity
        // only logs.
        if (!activity.isDestroyed()) {
            RequestBuilder<Drawable> drawableRequestBuilder;
            RequestOptions options;
            if (type == 1) {
                drawableRequestBuilder = Glide.with(activity).load(url);
                options = defaultOptions;
            } else if (type == 2) {
                drawableRequestBuilder = Glide.with(activity).load(url);
                options = circleOptions;
            } else if (type == 3) {
                drawableRequestBuilder = Glide.with(activity).load(url);
                options = centerCropOptions;
            } else {
                // Types other than 1 to 3 return silently, with no log.
                return;
            }
            drawableRequestBuilder
                    .apply(options)
                    .into(target);
        } else {
            Log.i(logTag, "Picture loading failed,activity is Destroyed");
        }
    }

    public void loadResourceImage(Context context, int resourceId, ImageView target, int type) {
        if (context != null) {
            RequestBuilder<Drawable> drawableRequestBuilder;
            RequestOptions options;
            if (type == 1) {
                drawableRequestBuilder = Glide.with(context).load(resourceId);
                options = defaultOptions;
            } else if (type == 2) {
                drawableRequestBuilder = Glide.with(context).load(resourceId);
                options = circleOptions;
            } else if (type == 3) {
                drawableRequestBuilder = Glide.with(context).load(resourceId);
                options = centerCropOptions;
            } else if (type == 4) {
                // RoundedCornerTransformation scales this value by display density, so radius 10
                // gives 20 px at density 2.
                if (roundedOptions == null) {
                    roundedOptions = new RequestOptions().centerCrop()
                            .transform(new RoundedCornerTransformation(context, 10))
                            .error(R.mipmap.holder);
                }
                drawableRequestBuilder = Glide.with(context).load(resourceId);
                options = roundedOptions;
            } else {
                return;
            }
            drawableRequestBuilder
                    .apply(options)
                    .into(target);
        } else {
            Log.i(logTag, "Picture loading failed,context is null");
        }
    }

    /**
     * Only type 1 loads; any other type or a null context does nothing. Options are built per
     * call, and the model object goes to Glide's load unchanged.
     */
    public void loadRoundedObjectImage(Context context, Object resourceId, ImageView target, int type, int dp) {
        if (context != null && type == 1) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, dp)))
                    .error(R.mipmap.holder);
            Glide.with(context).load(resourceId)
                    .apply(options)
                    .into(target);
        }
    }

    /**
     * This uses the same type mapping as loadResourceImage but for URLs. An unsupported type logs
     * and returns, while a null context returns without logging.
     */
    public void loadUrlImage(Context context, String url, ImageView target, int type) {
        if (context != null) {
            RequestBuilder<Drawable> drawableRequestBuilder;
            RequestOptions options;
            if (type == 1) {
                drawableRequestBuilder = Glide.with(context).load(url);
                options = defaultOptions;
            } else if (type == 2) {
                drawableRequestBuilder = Glide.with(context).load(url);
                options = circleOptions;
            } else if (type == 3) {
                drawableRequestBuilder = Glide.with(context).load(url);
                options = centerCropOptions;
            } else if (type == 4) {
                if (roundedOptions == null) {
                    roundedOptions = new RequestOptions().centerCrop()
                            .transform(new RoundedCornerTransformation(context, 3))
                            .error(R.mipmap.holder);
                }
                drawableRequestBuilder = Glide.with(context).load(url);
                options = roundedOptions;
            } else {
                Log.i(logTag, "Picture loading failed,context is null");
                return;
            }
            drawableRequestBuilder
                    .apply(options)
                    .into(target);
        }
    }

    /**
     * URL counterpart of loadRoundedObjectImage, with the same type 1 only rule and per-call
     * options.
     */
    public void loadRoundedUrlImage(Context context, String url, ImageView target, int type, int dp) {
        if (context != null && type == 1) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .transform(new RoundedCornerTransformation(context, CommonUtils.dpToPx(context, dp)))
                    .error(R.mipmap.holder);
            Glide.with(context).load(url)
                    .apply(options)
                    .into(target);
        }
    }

    /**
     * The fragment must be attached, with getActivity non-null, and Glide.with(fragment) ties the
     * request to that fragment's lifecycle. Only types 1 and 2 load.
     */
    public void loadFragmentImage(Fragment fragment, String url, ImageView target, int type) {
        if (fragment != null && fragment.getActivity() != null) {
            RequestBuilder<Drawable> drawableRequestBuilder;
            RequestOptions options;
            if (type == 1) {
                drawableRequestBuilder = Glide.with(fragment).load(url);
                options = defaultOptions;
            } else if (type == 2) {
                drawableRequestBuilder = Glide.with(fragment).load(url);
                options = circleOptions;
            } else {
                return;
            }
            drawableRequestBuilder
                    .apply(options)
                    .into(target);
        } else {
            Log.i(logTag, "Picture loading failed,fragment is null");
        }
    }

}
