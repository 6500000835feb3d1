/*
 * Lets the user pull the content down while no child can scroll further up, and reports a pull
 * that went far enough. onInterceptTouchEvent watches each gesture and claims it once the finger
 * moves down past the touch slop and no visible child can scroll up. onTouchEvent then shifts the
 * content by half the finger's travel. On release or cancel it snaps the content back and calls
 * onPullTriggered if the shift reached half the threshold. Both methods share downY and pulling,
 * and both are reset on each down.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A layout around a scrolling page: when the page is at its top, pulling down moves the content
 * and, let go past the threshold, reports onPullTriggered; each scroll step reports onScroll.
 * setIntercept(false) hands every touch to the children.
 */
public class RVScrollLayout extends RelativeLayout {

    public interface ScrollCallback {
        default void onScroll() {
        }

        default void onPullTriggered() {
        }
    }

    private final int touchSlop;
    private final int threshold;
    private ScrollCallback callBack;
    private boolean intercept = true;
    private float downY;
    private boolean pulling;

    public RVScrollLayout(Context context) { this(context, null); }
    public RVScrollLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RVScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 80 dp in pixels. At density 2 it is 160 px, so the release check needs a shift of 80 px,
        // and because the shift is half the finger's travel, the finger must move 160 px.
        threshold = (int) (80 * getResources().getDisplayMetrics().density);
    }

    public void setCallBack(ScrollCallback callBack) {
        this.callBack = callBack;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!intercept) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Called on every move this layout sees while intercepting is on, whether or not a
                // pull has started.
                if (callBack != null) callBack.onScroll();
                // The difference is positive when the finger moves down. Once set, pulling stays
                // true until the next down or release, and returning it hands the rest of the
                // gesture to onTouchEvent.
                if (ev.getY() - downY > touchSlop && !childCanScrollUp()) pulling = true;
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!intercept) return super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves the content down by half the finger's travel. Upward travel is clamped to
                // zero, so the content never rises above its rest position; for example, 100 px
                // down gives scrollTo(0, -50).
                scrollTo(0, (int) -Math.max(0, (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before scrollTo(0, 0) resets the scroll, because getScrollY is the only
                // record of how far the pull went.
                boolean triggered = -getScrollY() >= threshold / 2;
                scrollTo(0, 0);
                pulling = false;
                if (triggered && callBack != null) callBack.onPullTriggered();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean childCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && canScrollUp(child)) return true;
        }
        return false;
    }

    /**
     * Walks the whole subtree, so a scrollable list nested inside a plain container still blocks
     * the pull while it is not at its top.
     */
    private static boolean canScrollUp(View v) {
        if (v.canScrollVertically(-1)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScrollUp(g.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
