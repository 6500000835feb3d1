package com.ixvafen.gugu.util;

import android.content.Context;

/**
 * The saved settings under the names most screens use; they live in the same store as SpUtils
 * and AppPrefs (so a value put here is what SpUtils.getValue reads).
 */
public class SPUtils {

    public static void put(Context context, String key, Object value) {
        SpUtils.putValue(context, key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        return (T) SpUtils.getValue(context, key, defaultValue);
    }

    public static String getMemberId() {
        return AppPrefs.getMemberId();
    }
}
