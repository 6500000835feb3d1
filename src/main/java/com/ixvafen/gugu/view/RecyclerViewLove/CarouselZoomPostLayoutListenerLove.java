/*
 * Gives each carousel child a scale and a translation from its distance to the center, and shrinks
 * items more the farther out they are. When orientation is 1, it uses a stronger cosine scale and
 * fixed pixel offsets picked by screen density. Otherwise it uses a gentler scale and a horizontal
 * shift based on the child's height.
 */
package com.ixvafen.gugu.view.RecyclerViewLove;

import android.view.View;

import com.ixvafen.gugu.base.BaseApp;

/**
 * 滑动动画效果
 */
public class CarouselZoomPostLayoutListenerLove implements CarouselMyLayoutManagerLove.PostLayoutListener {

    private final double DECLINE_SCALE = 1.5;   // 减小倍数
    private final float ENLARGE_SCALE = 2f;     // 放大倍数


    @Override
    public ItemTransformationLove transformChild(View child, float itemPositionToCenterDiff,
                                              int orientation) {
        /**DECLINE_SCALE减小倍数，ENLARGE_SCALE放大倍数*/
        float scale = (float) StrictMath.cos((Math.abs(itemPositionToCenterDiff) + 1) * DECLINE_SCALE / 10);
        // Example: a diff of 1 gives cos(0.4)≈0.921 here and cos(0.3)≈0.955 for scale, while a
        // diff of 0 gives about 0.980 and 0.989.
        float scaleCenter = (float) StrictMath.cos((Math.abs(itemPositionToCenterDiff) + 1) * ENLARGE_SCALE / 10);
        float translation;
        if (1 == orientation) {
            int densityDpi = BaseApp.getAppContext().getResources().getDisplayMetrics().densityDpi;
            // These three densities get smaller offsets, and the centered item (|diff| under 0.5)
            // moves up less than the others.
            if (densityDpi == 120 || densityDpi == 160 || densityDpi == 240) {
                if (itemPositionToCenterDiff > -0.5 && itemPositionToCenterDiff < 0.5) {
                    translation = -12f;
                } else {
                    translation = -30f;
                }
            } else {
                if (itemPositionToCenterDiff > -0.5 && itemPositionToCenterDiff < 0.5) {
                    translation = -50f;
                } else {
                    translation = -140f;
                }
            }
            return new ItemTransformationLove(scaleCenter, scaleCenter, 0, translation);
        } else {
            // The sign of the diff sends items away from the center; for example, height 100 and
            // scale 0.955 give 100*0.045/2*6≈13.5.
            translation = Math.signum(itemPositionToCenterDiff) * child.getMeasuredHeight() * (1 - scale) / 2 * 6;
            return new ItemTransformationLove(scale, scale, translation, 0);
        }
    }
}
