package com.ixvafen.gugu.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes and dp conversion.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return CommonUtils.dpToPx(context, dp);
    }

    /** The height apps may use (without system bars). */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The whole display height, system bars included. */
    public static int getScreenHeightAll(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
