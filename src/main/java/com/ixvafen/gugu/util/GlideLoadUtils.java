/*
 * Loads images into ImageViews with Glide in a few fixed styles chosen by an integer code, sharing
 * static request options across calls. The constructor builds the square, fit and circle options,
 * and getInstance hands out a single instance that is created lazily through a holder class. Each
 * glideLoad overload first returns early when its context, activity or fragment can't be used,
 * then maps the style code to a set of options. A code with no matching branch loads nothing. The
 * shared rounded options are built on first use, while the radiusDp overloads build fresh rounded
 * options on every call.
 */
package com.ixvafen.gugu.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;

public class GlideLoadUtils {
    private String TAG ="ImageLoader";

    private static RequestOptions mOptions;
    private static RequestOptions mXYOptions;
    private static RequestOptions mRoundOptions;
    private static RequestOptions mRoundedOptions;
    /**
     * The constructor is public, so more instances can be made, but each one fills only the fields
     * that are still null. As a result, every instance shares the options built by the first
     * construction.
     */
    public GlideLoadUtils(){
        if(mOptions == null){
            // centerCrop fills the view and crops the overflow. dontAnimate skips the transition
            // when the image arrives. DiskCacheStrategy.ALL caches both the source data and the
            // transformed result.
            mOptions = new RequestOptions().centerCrop()
                    .error(R.mipmap.yuner)//加载容错的设置
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if(mXYOptions == null){
            // fitCenter shows the whole image at its own aspect ratio; style 3 uses these options.
            mXYOptions = new RequestOptions().fitCenter()
                    .error(R.mipmap.yuner)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        if(mRoundOptions == null){
            // circleCrop clips the image to a circle; style 2 uses these options.
            mRoundOptions = new RequestOptions().circleCrop()//设置圆型
                    .error(R.mipmap.yuner)//加载失败显示图
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

    }

    /**
     * The holder class is initialized only when getInstance first touches it. The JVM's
     * class-initialization locking then makes sure INSTANCE, and the options its constructor
     * builds, are created once.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }
    public static GlideLoadUtils getInstance(){
        return GlideLoadUtilsHolder.INSTANCE;
    }


    /**
     * glide 加载图片
     *
     * @param context   上下文
     * @param id        图片id
     * @param iv        ImageView
     * @param style     加载类型  1：普通方形   2：圆形  3：按原比例显示  4：圆角
     */
    public void glideLoad(Context context, int id, ImageView iv , int style) {

        // A null context returns at once without touching iv, and so does any style code other
        // than 1 to 4.
        if(context == null){ return;}
        if(style == 1){
            Glide.with(context).load(id).apply(mOptions).into(iv);
        }else if(style == 2){
            Glide.with(context).load(id).apply(mRoundOptions).into(iv);
        }else if(style == 3){
            Glide.with(context).load(id).apply(mXYOptions).into(iv);
        }else if(style == 4){
            // mRoundedOptions is built once, by the first rounded call that uses it, with that
            // call's context and radius. Every later rounded call that uses it reuses it.
            if(mRoundedOptions == null){
                // GlideRoundTransform multiplies the 10 by the system density, so at a density of
                // 3 the corners come out at 30 px.
                mRoundedOptions = (new RequestOptions().fitCenter()).transform(new GlideRoundTransform(context,10)).error(R.mipmap.holder);
            }
            Glide.with(context).load(id).apply(mRoundedOptions).into(iv);
        }
    }


    /**
     * glide 加载图片
     *
     * @param context   上下文
     * @param url       图片资源链接
     * @param iv        ImageView
     * @param style     加载类型  1：普通方形   2：圆形  3：按原比例显示  4：圆角
     */
    public void glideLoad(Context context, String url, ImageView iv, int style) {

        if(context == null){ return;}
        if(style == 1){
            Glide.with(context).load(url).apply(mOptions).into(iv);
        }else if(style == 2){
            Glide.with(context).load(url).apply(mRoundOptions).into(iv);
        }else if(style == 3){
            Glide.with(context).load(url).apply(mXYOptions).into(iv);
        }else if(style == 4){
            // This overload shares mRoundedOptions with the resource-id overload. If that overload
            // ran first, the radius of 10 is used here rather than 3.
            if(mRoundedOptions == null){
                mRoundedOptions = (new RequestOptions().fitCenter()).transform(new GlideRoundTransform(context,3)).error(R.mipmap.holder);
            }
            Glide.with(context).load(url).apply(mRoundedOptions).into(iv);
        }
    }
    /**
     * glide 加载图片
     *
     * @param context   上下文
     * @param url       图片资源链接
     * @param iv        ImageView
     * @param style     加载类型  1：圆角
     * @param radiusDp  圆角大小
     */
    public void glideLoad(Context context, String url, ImageView iv, int style, int radiusDp) {
        if(context == null){ return;}
        if(style == 1){
            // The options are built fresh on each call, so every radiusDp gets its own transform
            // and mRoundedOptions is left alone. Style codes other than 1 load nothing.
            RequestOptions roundedOptions = (new RequestOptions().fitCenter()).transform(new GlideRoundTransform(context,StringUtils.dp2px(context,radiusDp))).error(R.mipmap.holder);
            Glide.with(context).load(url).apply(roundedOptions).into(iv);
        }
    }


    /**
     * glide 加载图片
     *
     * @param context   上下文
     * @param url       图片资源
     * @param iv        ImageView
     * @param style     加载类型  1：圆角
     * @param radiusDp  圆角大小
     */
    public void glideLoad(Context context, Object url, ImageView iv, int style, int radiusDp) {
        if(context == null){ return;}
        if(style == 1){
            // Glide's load(Object) picks a loader from the model's runtime type, so any model that
            // Glide supports can pass through this overload.
            RequestOptions roundedOptions = (new RequestOptions().fitCenter()).transform(new GlideRoundTransform(context,StringUtils.dp2px(context,radiusDp))).error(R.mipmap.holder);
            Glide.with(context).load(url).apply(roundedOptions).into(iv);
        }
    }

    /**
     * Activity.isDestroyed exists only from API 17, hence the target annotation.
     */
    @TargetApi(17)
    public void glideLoad(Activity activity, String url, ImageView iv , int style) {
        // Glide rejects loads for a destroyed activity, so this check returns before Glide.with is
        // reached. Style 4 has no branch in this overload.
        if(activity.isDestroyed()){
            return;
        }
        if(style == 1){
            Glide.with(activity).load(url).apply(mOptions).into(iv);
        }else if(style == 2){
            Glide.with(activity).load(url).apply(mRoundOptions).into(iv);
        }else if(style == 3){
            Glide.with(activity).load(url).apply(mXYOptions).into(iv);
        }
    }

    public void glideLoad(Fragment fragment, String url, ImageView iv , int style) {
        // Glide.with(fragment) needs the fragment to be attached, so a detached or null fragment
        // is skipped. Only styles 1 and 2 load here.
        if(fragment == null || fragment.getActivity() == null){
            return;
        }
        if(style == 1){
            Glide.with(fragment).load(url).apply(mOptions).into(iv);
        }else if(style == 2){
            Glide.with(fragment).load(url).apply(mRoundOptions).into(iv);
        }
    }


}
