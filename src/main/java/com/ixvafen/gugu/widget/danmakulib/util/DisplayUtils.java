package com.ixvafen.gugu.widget.danmakulib.util;

import android.content.res.Resources;

/**
 * Screen measures from the system display metrics.
 */
public class DisplayUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
