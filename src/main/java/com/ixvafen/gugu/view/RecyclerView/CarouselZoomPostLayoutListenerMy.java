package com.ixvafen.gugu.view.RecyclerView;

import android.view.View;

/** Shrinks the carousel's children the farther they are from the centre. */
public class CarouselZoomPostLayoutListenerMy implements CarouselMyLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) StrictMath.cos(Math.min(Math.abs(itemPositionToCenterDiff), 3f) * 0.3f);
        return new ItemTransformation(scale, scale, 0, 0);
    }
}
