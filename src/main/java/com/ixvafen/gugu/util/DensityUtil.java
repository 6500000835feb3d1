/*
 * Converts a dp length to whole pixels for the context's display density, adding 0.5 before
 * truncating.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int px = (int) (dp * dm.density + 0.5f);
        return px;
    }

}
