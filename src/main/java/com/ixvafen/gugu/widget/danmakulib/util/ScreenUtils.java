package com.ixvafen.gugu.widget.danmakulib.util;

import android.content.res.Resources;

/**
 * The screen's width from the system display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
