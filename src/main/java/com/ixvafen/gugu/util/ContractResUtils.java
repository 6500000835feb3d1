package com.ixvafen.gugu.util;

import android.content.Context;

/**
 * Looks resources up by a name the screens build from a prefix and a number (e.g. "mode_icon" +
 * position); an unknown name gives 0 (or "" for text).
 */
public class ContractResUtils {

    private static int id(Context context, String name, String... types) {
        // getIdentifier returns a bare number ("1") as that id, which names no resource here.
        if (name.isEmpty() || Character.isDigit(name.charAt(0))) {
            return 0;
        }
        for (String type : types) {
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    private static String text(Context context, String name) {
        int id = id(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    /** An image (mipmap or drawable) by name. */
    public static int getImageId(Context context, String name) {
        return id(context, name, "mipmap", "drawable");
    }

    public static int getImageResId(Context context, String name) {
        return getImageId(context, name);
    }

    public static int getImageRes(Context context, String name) {
        return getImageId(context, name);
    }

    public static int getResId(Context context, String name) {
        return getImageId(context, name);
    }

    /** A drawable (shape or picture) by name. */
    public static int getDrawableId(Context context, String name) {
        return id(context, name, "drawable", "mipmap");
    }

    public static int getBackgroundResId(Context context, String name) {
        return getDrawableId(context, name);
    }

    /** A string by name. */
    public static String getString(Context context, String name) {
        return text(context, name);
    }

    public static String getStringByName(Context context, String name) {
        return text(context, name);
    }

    /** A string resource id by name (0 when unknown). */
    public static int getStringValue(Context context, String name) {
        return id(context, name, "string");
    }

    public static int getContractText(Context context, String name) {
        return getStringValue(context, name);
    }
}
