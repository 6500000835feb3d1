/*
 * Turns a RecyclerView into a one-item-per-screen pager. A PagerSnapHelper snaps each scroll to
 * one child, and the scroll overrides remember the direction of the last move. Child attach and
 * detach events, plus the scroll becoming idle, are turned into onPageRelease and onPageSelected
 * calls. The listener has to be set before pages appear for the first selection to reach it.
 */
package com.ixvafen.gugu.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A full-page list (one item a screen, snapping like a pager) that reports page changes to an
 * OnViewPagerDouyinListener, the way MyLayoutManager does for comments.
 */
public class DouYinLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerDouyinListener listener;
    /**
     * Last dy or dx passed to a scroll; zero or positive reads as moving forward when a page is
     * released.
     */
    private int lastDelta;

    public DouYinLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerDouyinListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Removed first so attaching again does not register this listener twice.
        recyclerView.removeOnChildAttachStateChangeListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first page counts as selected as soon as it shows.
        if (listener != null && getChildCount() == 1 && getPosition(view) == 0) {
            // getChildCount() is 1 only while the first child is laid out alone; isBottom is true
            // when the list has a single item.
            listener.onPageSelected(getItemCount() == 1, view, 0);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listener != null) {
            listener.onPageRelease(lastDelta >= 0, view, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // Once the scroll is idle, the snap view is the child nearest the centre; isBottom is
            // true when its position is the last item.
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                listener.onPageSelected(position == getItemCount() - 1, view, position);
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling, so a detach caused by this scroll sees its direction.
        lastDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
