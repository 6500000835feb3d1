/*
 * After a drag or fling comes to rest, it snaps a carousel by smooth-scrolling by the center
 * offset that the layout manager reports.
 */
package com.ixvafen.gugu.view.RecyclerViewLove;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollLoveListener extends RecyclerView.OnScrollListener {

    /**
     * Set to false once dragging or settling starts; an idle state seen while it is false causes
     * one snap and sets it back to true.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Any other layout manager just resets the flag and never snaps.
        if (!(manager instanceof CarouselMyLayoutManagerLove)) {
            mAutoSet = true;
            return;
        }
        CarouselMyLayoutManagerLove layoutManager = (CarouselMyLayoutManagerLove) manager;
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrolledX = layoutManager.getOffsetCenterView();
            if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(scrolledX, 0);
            } else {
                recyclerView.smoothScrollBy(0, scrolledX);
            }
            mAutoSet = true;
        }
        // This runs after the idle check, so the flag is armed only for the next idle state.
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false;
        }
    }
}
