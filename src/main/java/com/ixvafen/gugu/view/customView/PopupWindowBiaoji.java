package com.ixvafen.gugu.view.customView;

import android.view.View;

/** Where a popup goes: at (x, y) on screen, flipped above or to the left when it would run off it. */
public class PopupWindowBiaoji {

    /** The popup's on-screen x and y for a touch at (x, y) on the anchor's screen. */
    public static int[] calculatePopWindowPos(View anchorView, View contentView, int x, int y) {
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        int[] pos = new int[2];
        pos[0] = x + width > screenWidth ? x - width : x;
        pos[1] = y + height > screenHeight ? y - height : y;
        return pos;
    }
}
