/*
 * Rotates each page that is within one page of the centre about the edge next to its neighbour, so
 * two pages look like adjacent faces of a cube.
 */
package com.ixvafen.gugu.view.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Pages turn like the faces of a cube as they slide. */
public class StereoPagerTransformer implements ViewPager.PageTransformer {

    private final float width;

    public StereoPagerTransformer(float width) {
        this.width = width;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setRotationY(0);
            return;
        }
        page.setCameraDistance(width * 10);
        // A page to the left pivots on its right edge; at position -0.5 it turns -45 degrees about
        // that edge.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setRotationY(90 * position);
    }
}
