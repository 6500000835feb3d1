/*
 * Sets or clears the light-status-bar flag on a window's decor view, keeping its other system UI
 * flags; before Android M it does nothing.
 */
package com.ixvafen.gugu.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status bar look: dark icons on a light bar, or light icons.
 */
public class StatusBarUtils {

    public static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        // Starting from the current flags leaves all other bits as they were.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
