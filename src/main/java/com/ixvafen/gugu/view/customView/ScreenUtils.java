/*
 * Screen-size helpers and a popup placement routine. calculatePopupLocation measures the popup
 * without constraints. It then compares the popup's size with the room left between the given
 * point and the screen edges to decide which way the popup opens.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ScreenUtils {

    // 获取屏幕高度
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    // 计算弹出视图的显示位置
    public static int[] calculatePopupLocation(View anchorView, View popupView, int x, int y) {
        int[] location = new int[2];
        // The x and y arguments serve as the anchor point; anchorView only supplies the Context.
        int[] anchorLocation = {x, y};
        anchorView.getHeight();

        int screenHeight = getScreenHeight(anchorView.getContext());
        int screenWidth = getScreenWidth(anchorView.getContext());

        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        //判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorLocation[1]) < popupHeight;
        // If the popup fits to the right of x it starts at x; otherwise it ends at x.
        boolean isNeedShowRight = (screenWidth - anchorLocation[0]) > popupWidth;
        if (isNeedShowUp) {
            location[1] = anchorLocation[1] - popupHeight;
        } else {
            location[1] = anchorLocation[1];
        }
        if (isNeedShowRight) {
            location[0] = anchorLocation[0];
        } else {
            location[0] = anchorLocation[0] - popupWidth;
        }

        return location;
    }
}
