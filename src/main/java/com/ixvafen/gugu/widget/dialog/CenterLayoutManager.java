/*
 * Replaces the linear layout manager's smooth scroll with one that stops when the target item sits
 * at the centre of the RecyclerView, not just inside an edge. Each smoothScrollToPosition call
 * builds a new CenterSmoothScroller, and its only change is the distance computed in
 * calculateDtToFit.
 */
package com.ixvafen.gugu.widget.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import android.util.AttributeSet;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        // Scroll so that the child's center lines up with the center of the box
        @Override
        public int calculateDtToFit(int childStart, int childEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box of 0..1000 has its centre at 500 and a child of 800..900 has its
            // centre at 850, so this returns 500 - 850 = -350.
            return  (boxStart + (boxEnd - boxStart) / 2) - (childStart + (childEnd - childStart) / 2);
        }
    }
}
