/*
 * Static helpers that show a short toast, from either text or a string resource id, through the
 * given context.
 */
package com.ixvafen.gugu.manager;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class T {

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
