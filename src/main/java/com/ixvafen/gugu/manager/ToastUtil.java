/*
 * Shows short centered toasts through one shared Toast, so a new message replaces the current text
 * instead of stacking.
 */
package com.ixvafen.gugu.manager;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;
    /**
     * False suppresses every toast.
     */
    public static boolean enabled = true;

    public ToastUtil() {
    }

    public static void showToast(Context context, int resId) {
        if(enabled) {
            // Only the first call's context builds the Toast; later calls reuse it and ignore
            // their own context.
            if(toast == null) {
                toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(resId);
            }
            toast.show();
        }
    }

    public static void showToast(Context context, CharSequence text) {
        if(enabled) {
            if(toast == null) {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(text);
            }

            toast.show();
        }
    }
}
