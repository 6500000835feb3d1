package com.ixvafen.gugu.util;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.Map;

/**
 * String, size and device helpers; where CommonUtils holds the same helper under another name,
 * this calls it.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Any other object is empty when null, an empty string or an empty collection. */
    public static boolean isEmpty(Object obj) {
        if (obj instanceof CharSequence) {
            return isEmpty((CharSequence) obj);
        }
        if (obj instanceof Collection) {
            return isEmpty((Collection<?>) obj);
        }
        return obj == null;
    }

    /** The value as text, or def when it is null. */
    public static String toString(Object value, String def) {
        return value == null ? def : String.valueOf(value);
    }

    public static int dp2px(Context context, float dp) {
        return CommonUtils.dpToPx(context, dp);
    }

    public static String getTimeAgo(long time, Context context) {
        return CommonUtils.formatTimeAgo(time, context);
    }

    public static String getTimeAgo(String time, Context context) {
        return CommonUtils.formatTimeAgo(parseLong(time), context);
    }

    public static String getTimeAgos(long time, Context context) {
        return getTimeAgo(time, context);
    }

    public static String getTimeAgos(String time, Context context) {
        return getTimeAgo(time, context);
    }

    public static String getSystemVersion() {
        return CommonUtils.getSystemVersion();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getVersionName(Context context) {
        return CommonUtils.getAppVersionName(context);
    }

    public static boolean isLocationEnabled(Context context) {
        return CommonUtils.isLocationEnabled(context);
    }

    /** Two decimals, e.g. 3.14159 gives "3.14". */
    public static String format(Double d) {
        return CommonUtils.formatDecimal(d);
    }

    /** How often sub occurs in str. */
    public static int num(String str, String sub) {
        return str == null ? 0 : CommonUtils.countOccurrences(str, sub);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
