/*
 * Lets the user drag this frame within its parent. The intercept pass takes the gesture from
 * children once the finger passes the touch slop, and onTouchEvent moves the view by each
 * raw-coordinate step, clamped to the parent's bounds. A gesture that never passed the slop ends
 * in performClick.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button the user can drag around inside its parent; a touch that does not move is a click.
 */
public class MoveFrameLayout extends FrameLayout {
    /**
     * The system's minimum movement before a touch counts as a drag, in pixels.
     */
    private final int touchSlop;
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    public MoveFrameLayout(Context context) {
        this(context, null);
    }

    public MoveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the view itself moves; coordinates local to
            // it would shift under the finger.
            downX = lastX = ev.getRawX();
            downY = lastY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true here cancels the child's touch and sends the rest of the gesture to
            // onTouchEvent, which still has the down position recorded here.
            return Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    moveBy(ev.getRawX() - lastX, ev.getRawY() - lastY);
                }
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            // Clamps to [0, parent width − width]; e.g. a 200 wide view in a 1080 wide parent
            // stays between 0 and 880.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
