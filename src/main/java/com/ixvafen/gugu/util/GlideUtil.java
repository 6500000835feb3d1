package com.ixvafen.gugu.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.request.g_2;
import com.ixvafen.gugu.R;

import java.io.File;

public class GlideUtil {
    private static GlideUtil mInstance;
    /**
     * This is set only by the first getInstance call, and later contexts are ignored. The static
     * loaders read it, so getInstance must run before them.
     */
    private static Context context;
    private GlideUtil(Context context) {
        this.context = context;
        if (mCircleOptions == null) {
            mCircleOptions = (g_2) ((g_2) new g_2().e()
                    .Y(R.mipmap.holder_circle)
                    .k(R.mipmap.holder_circle)
                    .i()
                    .a0(Priority.HIGH))
                    .h(h.a);
        }

        if (mCircleRequestOptions == null) {
            mCircleRequestOptions = g_2.r0()
                    .k(R.mipmap.holder_circle);
        }

        if (mOptions == null) {
            mOptions = (g_2) ((g_2) new g_2().c()
                    .Y(R.mipmap.holder)
                    .k(R.mipmap.holder)
                    .i()
                    .a0(Priority.HIGH))
                    .h(h.a);
        }
    }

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

    private static g_2 mCircleOptions;
    private static g_2 mCircleRequestOptions;
    private static g_2 mOptions;
    private static g_2 mRoundOptions;

    static class Contants {
        public static final int BLUR_VALUE = 20;
        public static final int CORNER_RADIUS = 20;
        public static final float THUMB_SIZE = 0.5f;
    }



    public static void into(File file, ImageView imageView, int type) {
        b_2.v(context)
                .m(file)
                .a(mOptions)
                .B0(imageView);
    }

    public static void intoDefault(String url, ImageView imageView) {
        b_2.v(context)
                .p(url)
                .B0(imageView);
    }

    public void pauseRequests() {
        b_2.v(context).s();
    }

    public void resumeRequests() {
        b_2.v(context).t();
    }

    public static void intoDefault(int resId, ImageView imageView) {
        b_2.v(context)
                .n(resId)
                .B0(imageView);
    }

    /**
     * This uses the context passed in, not the stored one, and applies the circle options.
     */
    public static void intoDefault(Context context, int resId, ImageView imageView) {
        b_2.v(context)
                .n(resId)
                .a(mCircleOptions)
                .B0(imageView);
    }

    public static void into(Uri uri, ImageView imageView) {
        b_2.v(context)
                .l(uri)
                .a(mOptions)
                .B0(imageView);
    }

    public static void into(Context context, String url, ImageView imageView, int type) {
        // A null context is a no-op. Types other than 1 to 4 fall through to
        // mCircleRequestOptions.
        if (context == null) {
            return;
        }
        if (type == 1) {
            b_2.v(context)
                    .p(url)
                    .a(mOptions)
                    .B0(imageView);
        } else if (type == 2) {
            b_2.v(context)
                    .p(url)
                    .a(mCircleOptions)
                    .B0(imageView);
        }else if(type == 3){
            b_2.v(context)
                    .p(url)
                    .a(mRoundOptions)
                    .B0(imageView);
        } else if (type == 4) {
            //设计圆角，圆角大小
            g_2 mRoundedOptions = ((g_2) new g_2().m()).k0(new GlideRoundTransform(context, 6)).k(R.mipmap.holder);
            // Type 4 builds new rounded options with a 6 dp radius on every call. Nothing is
            // cached.
            b_2.v(context)
                    .p(url)
                    .a(mRoundedOptions)
                    .B0(imageView);
        } else {
            b_2.v(context)
                    .p(url)
                    .a(mCircleRequestOptions)
                    .B0(imageView);
        }
    }

    public static void into(String url, ImageView imageView, int type) {
        // This checks the stored context, so it returns silently until getInstance has run. Type 1
        // here loads with no options, unlike the Context overload.
        if (context == null) {
            return;
        }
        if (type == 1) {
            b_2.v(context)
                    .p(url)
                    .B0(imageView);
        } else if (type == 2) {
            b_2.v(context)
                    .p(url)
                    .a(mCircleOptions)
                    .B0(imageView);
        }else if(type == 3){
            b_2.v(context)
                    .p(url)
                    .a(mRoundOptions)
                    .B0(imageView);
        } else {
            b_2.v(context)
                    .p(url)
                    .a(mCircleRequestOptions)
                    .B0(imageView);
        }

    }

    public static void GuideClearMemory(Context context) {
        b_2.d(context).c();
    }

    public static void GuideClearDiskCache(Context context) {
        b_2.d(context).b();
    }

}
