package com.ixvafen.gugu.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Priority;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.request.g_2;
import com.ixvafen.gugu.R;

public class GlideLoadUtils {
    private String TAG ="ImageLoader";

    /**
     * These are static but filled in the constructor. The holder makes only one instance, so each
     * set is built once. mRoundedOptions starts null and is built by the first rounded call.
     */
    private static g_2 mOptions;
    private static g_2 mXYOptions;
    private static g_2 mRoundOptions;
    private static g_2 mRoundedOptions;
    public GlideLoadUtils(){
        if(mOptions == null){
            mOptions = (g_2) new g_2().c()
                    .k(R.mipmap.yuner)//加载容错的设置
                    .i()
                    .a0(Priority.HIGH)
                    .h(h.a);
        }
        if(mXYOptions == null){
            mXYOptions = (g_2) new g_2().m()
                    .k(R.mipmap.yuner)
                    .i()
                    .a0(Priority.HIGH)
                    .h(h.a);
        }
        if(mRoundOptions == null){
            mRoundOptions = (g_2) new g_2().e()//设置圆型
                    .k(R.mipmap.yuner)//加载失败显示图
                    .i()
                    .a0(Priority.HIGH)
                    .h(h.a);
        }

    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialisation
     * makes that thread-safe.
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

        // A null context makes the call a no-op. Style values other than 1 to 4 load nothing.
        if(context == null){ return;}
        if(style == 1){
            b_2.v(context).n(id).a(mOptions).B0(iv);
        }else if(style == 2){
            b_2.v(context).n(id).a(mRoundOptions).B0(iv);
        }else if(style == 3){
            b_2.v(context).n(id).a(mXYOptions).B0(iv);
        }else if(style == 4){
            // mRoundedOptions is built once, by the first rounded call of any overload, using that
            // call's context and radius. Every later rounded call reuses it.
            if(mRoundedOptions == null){
                mRoundedOptions = ((g_2) new g_2().m()).k0(new GlideRoundTransform(context,10)).k(R.mipmap.holder);
            }
            b_2.v(context).n(id).a(mRoundedOptions).B0(iv);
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
            b_2.v(context).p(url).a(mOptions).B0(iv);
        }else if(style == 2){
            b_2.v(context).p(url).a(mRoundOptions).B0(iv);
        }else if(style == 3){
            b_2.v(context).p(url).a(mXYOptions).B0(iv);
        }else if(style == 4){
            if(mRoundedOptions == null){
                mRoundedOptions = ((g_2) new g_2().m()).k0(new GlideRoundTransform(context,3)).k(R.mipmap.holder);
            }
            b_2.v(context).p(url).a(mRoundedOptions).B0(iv);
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
            if(mRoundedOptions == null){
                mRoundedOptions = ((g_2) new g_2().m()).k0(new GlideRoundTransform(context,StringUtils.dp2px(context,radiusDp))).k(R.mipmap.holder);
            }
            b_2.v(context).p(url).a(mRoundedOptions).B0(iv);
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
            if(mRoundedOptions == null){
                mRoundedOptions = ((g_2) new g_2().m()).k0(new GlideRoundTransform(context,StringUtils.dp2px(context,radiusDp))).k(R.mipmap.holder);
            }
            b_2.v(context).o(url).a(mRoundedOptions).B0(iv);
        }
    }

    /**
     * Activity.isDestroyed exists from API 17, hence the annotation. A destroyed activity is
     * skipped, and only styles 1 to 3 are handled.
     */
    @TargetApi(17)
    public void glideLoad(Activity activity, String url, ImageView iv , int style) {
        if(activity.isDestroyed()){
            return;
        }
        if(style == 1){
            b_2.u(activity).p(url).a(mOptions).B0(iv);
        }else if(style == 2){
            b_2.u(activity).p(url).a(mRoundOptions).B0(iv);
        }else if(style == 3){
            b_2.u(activity).p(url).a(mXYOptions).B0(iv);
        }
    }

    public void glideLoad(Fragment fragment, String url, ImageView iv , int style) {
        // A fragment with no activity returns early. Only styles 1 and 2 are handled.
        if(fragment == null || fragment.getActivity() == null){
            return;
        }
        if(style == 1){
            b_2.x(fragment).p(url).a(mOptions).B0(iv);
        }else if(style == 2){
            b_2.x(fragment).p(url).a(mRoundOptions).B0(iv);
        }
    }


}
