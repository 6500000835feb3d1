/*
 * A ViewPager that takes no part in touch handling. dispatchTouchEvent answers false without
 * passing events on, so neither the pager nor its pages see touches, and the gesture falls back to
 * the parent.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean canSwipe = true;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
            // Clears any earlier disallow request, so ancestors may intercept this gesture again.
            getParent().requestDisallowInterceptTouchEvent(false);

        return false;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
