// Stand-in for CarouselLayoutManager's CenterScrollListener (com.azoft.carousellayoutmanager): once a scroll settles, scrolls the item nearest the middle to the middle.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once scrolling stops, smooth-scrolls the child whose center, translation included, is nearest
 * the middle; the idle state ending that scroll is skipped.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private boolean centering;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || manager == null) return;
        if (centering) {
            centering = false;
            return;
        }
        boolean horizontal = manager.canScrollHorizontally();
        float middle = horizontal ? recyclerView.getWidth() / 2f : recyclerView.getHeight() / 2f;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float center = horizontal ? (child.getLeft() + child.getRight()) / 2f + child.getTranslationX()
                    : (child.getTop() + child.getBottom()) / 2f + child.getTranslationY();
            if (Math.abs(center - middle) < Math.abs(best)) best = center - middle;
        }
        int offset = Math.round(best);
        if (best == Float.MAX_VALUE || offset == 0) return;
        centering = true;
        if (horizontal) recyclerView.smoothScrollBy(offset, 0);
        else recyclerView.smoothScrollBy(0, offset);
    }
}
