/*
 * Stores and reads single values in one private SharedPreferences file, named by PREFS_NAME. Both
 * methods use the value's runtime type to choose the typed put or get call.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.core.content.SharedPreferencesCompat;

public class SpUtils {
    /**
     * Both methods read this field on every call, so changing it redirects all later reads and
     * writes to another file.
     */
    public static String PREFS_NAME = "config";

    // 保存数据的通用方法
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences sp =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only String, Integer, Boolean, Float and Long are written. Any other type, or null,
        // writes nothing, but the edit is still applied.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        // apply commits in memory at once and writes to disk asynchronously.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    // 获取数据的通用方法
    public static Object getValue(Context context, String key, Object dValue) {
        SharedPreferences sp =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The default's type picks the getter. Reading a key stored under a different type throws
        // ClassCastException from SharedPreferences.
        if (dValue instanceof String) {
            return sp.getString(key, (String) dValue);
        } else if (dValue instanceof Integer) {
            return sp.getInt(key, (Integer) dValue);
        } else if (dValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) dValue);
        } else if (dValue instanceof Float) {
            return sp.getFloat(key, (Float) dValue);
        } else if (dValue instanceof Long) {
            return sp.getLong(key, (Long) dValue);
        }

        // A null default, or one of an unsupported type, returns null without reading the file.
        return null;
    }
}
