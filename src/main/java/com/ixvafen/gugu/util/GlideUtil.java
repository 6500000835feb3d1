/*
 * Wraps Glide loads behind helpers that read a Context and request options from static fields. The
 * first getInstance call creates the single instance, and its constructor saves that context and
 * builds the circle, circle-transform, rounded and square options. Static helpers that read the
 * stored context or options depend on getInstance having run first. Most helpers choose their
 * options from a type code, and two more clear Glide's memory and disk caches.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;

import java.io.File;

public class GlideUtil {
    private static GlideUtil mInstance;
    /**
     * Written by the constructor and read by every helper that takes no Context, so it holds the
     * Context passed to the first getInstance call.
     */
    private static Context context;
    private GlideUtil(Context context) {
        // this.context writes the static field. Because the constructor runs once, later
        // getInstance calls with other contexts don't change it.
        this.context = context;
        if (mCircleOptions == null) {
            mCircleOptions = (new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.holder_circle)
                    .error(R.mipmap.holder_circle)
                    .dontAnimate()
                    .priority(Priority.HIGH))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if (mCircleRequestOptions == null) {
            // circleCropTransform gives circle-crop options with only an error image, without the
            // placeholder, priority or cache settings. The fallback branches of both type-coded
            // into methods use it.
            mCircleRequestOptions = RequestOptions.circleCropTransform()
                    .error(R.mipmap.holder_circle);
        }

        if (mRoundOptions == null) {
            // CORNER_RADIUS of 20 is scaled by the density inside GlideRoundTransform, giving 40
            // px at a density of 2.
            mRoundOptions = new RequestOptions()
                    .transform(new GlideRoundTransform(context, Contants.CORNER_RADIUS))
                    .error(R.mipmap.holder);
        }

        if (mOptions == null) {
            mOptions = (new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.holder)
                    .error(R.mipmap.holder)
                    .dontAnimate()
                    .priority(Priority.HIGH))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
    }

    /**
     * Only the first call's context is used. Later arguments are ignored once the instance exists,
     * because the check is repeated inside the lock.
     */
    public static GlideUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GlideUtil.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * These four option fields are filled by the constructor and stay null until getInstance is
     * first called.
     */
    private static RequestOptions mCircleOptions;
    private static RequestOptions mCircleRequestOptions;
    private static RequestOptions mOptions;
    private static RequestOptions mRoundOptions;

    static class Contants {
        public static final int BLUR_VALUE = 20;
        public static final int CORNER_RADIUS = 20;
        public static final float THUMB_SIZE = 0.5f;
    }



    /**
     * Loads the file with the square center-crop options through the stored context.
     */
    public static void into(File file, ImageView imageView, int type) {
        Glide.with(context)
                .load(file)
                .apply(mOptions)
                .into(imageView);
    }

    public static void intoDefault(String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Holds back requests on the RequestManager for the stored context until resumeRequests is
     * called.
     */
    public void pauseRequests() {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests() {
        Glide.with(context).resumeRequests();
    }

    public static void intoDefault(int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * This overload uses the caller's context and the circle options, unlike the other intoDefault
     * overloads, which use the stored context and apply no options.
     */
    public static void intoDefault(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .apply(mCircleOptions)
                .into(imageView);
    }

    public static void into(Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .apply(mOptions)
                .into(imageView);
    }

    /**
     * Type 1 loads square, 2 circle with a placeholder, and 3 rounded with the shared 20 dp
     * options. Type 4 builds fresh fit-center options with a 6 dp rounded transform, which gives
     * 18 px corners at a density of 3. Any other code gets circle crop with only the error image.
     */
    public static void into(Context context, String url, ImageView imageView, int type) {
        if (context == null) {
            return;
        }
        if (type == 1) {
            Glide.with(context)
                    .load(url)
                    .apply(mOptions)
                    .into(imageView);
        } else if (type == 2) {
            Glide.with(context)
                    .load(url)
                    .apply(mCircleOptions)
                    .into(imageView);
        }else if(type == 3){
            Glide.with(context)
                    .load(url)
                    .apply(mRoundOptions)
                    .into(imageView);
        } else if (type == 4) {
            //设计圆角，圆角大小
            RequestOptions mRoundedOptions = (new RequestOptions().fitCenter()).transform(new GlideRoundTransform(context, 6)).error(R.mipmap.holder);
            Glide.with(context)
                    .load(url)
                    .apply(mRoundedOptions)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(mCircleRequestOptions)
                    .into(imageView);
        }
    }

    /**
     * This version checks the stored context, so it does nothing before getInstance has run. Type
     * 1 applies no options, and since there is no type 4 branch, a code of 4 falls through to
     * circle crop.
     */
    public static void into(String url, ImageView imageView, int type) {
        if (context == null) {
            return;
        }
        if (type == 1) {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } else if (type == 2) {
            Glide.with(context)
                    .load(url)
                    .apply(mCircleOptions)
                    .into(imageView);
        }else if(type == 3){
            Glide.with(context)
                    .load(url)
                    .apply(mRoundOptions)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(mCircleRequestOptions)
                    .into(imageView);
        }

    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    public static void GuideClearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Glide requires clearDiskCache to run off the main thread, so the caller must move it to a
     * background thread.
     */
    public static void GuideClearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

}
