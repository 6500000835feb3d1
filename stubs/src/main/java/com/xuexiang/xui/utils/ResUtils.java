// Stand-in for XUI's ResUtils: reads dimensions, colours and drawable attributes from the application's resources.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResUtils {
    private ResUtils() {
    }

    /** The running application's context (XUI itself keeps the one given to XUI.init). */
    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application context", e);
        }
    }

    public static Resources getResources() {
        return context().getResources();
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    public static Drawable getDrawableAttrRes(Context context, TypedArray typedArray, int styleableResId) {
        int resId = typedArray.getResourceId(styleableResId, -1);
        return resId == -1 ? null : ContextCompat.getDrawable(context, resId);
    }
}
