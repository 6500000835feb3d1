package com.ixvafen.gugu.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws the screen under a transparent status bar and moves the screen's top view down by the
 * status bar's height (plus extraTop px), so the title stays below the clock and icons.
 */
public class StatusBarHelper {

    public static void setStatusBar(Activity activity, View topView, int extraTop) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (topView == null) return;
        int offset = getStatusBarHeight(activity) + extraTop;
        ViewGroup.LayoutParams lp = topView.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += offset;
            topView.setLayoutParams(lp);
        }
        topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + offset,
                topView.getPaddingRight(), topView.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
