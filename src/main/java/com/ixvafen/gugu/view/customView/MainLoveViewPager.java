/*
 * A ViewPager that reports press state to an optional listener. dispatchTouchEvent sends true on
 * ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL, then passes the event on unchanged, so
 * paging works as usual.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that tells its listener when a finger goes down on it and when it lifts. */
public class MainLoveViewPager extends ViewPager {

    public interface OnViewPagerTouchListen {
        void onViewPagerTouch(boolean isTouch);
    }

    private OnViewPagerTouchListen touchListen;

    public MainLoveViewPager(Context context) { this(context, null); }
    public MainLoveViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnViewPagerTouchListen(OnViewPagerTouchListen touchListen) {
        this.touchListen = touchListen;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListen != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) touchListen.onViewPagerTouch(true);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touchListen.onViewPagerTouch(false);
        }
        // The event always reaches ViewPager afterwards; the listener only observes it and cannot
        // consume it.
        return super.dispatchTouchEvent(ev);
    }
}
