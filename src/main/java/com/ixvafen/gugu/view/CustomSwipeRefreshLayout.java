/*
 * SwipeRefreshLayout that lets a pull take over a touch only when the finger moves mostly
 * downward, so sideways swipes pass on to the children.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 切断左右滑时引起的刷新
 */

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    private int downX = 0;
    private int downY = 0;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The base class sees every event first, including ACTION_DOWN, although its answer is
        // discarded here.
        super.onInterceptTouchEvent(e);
        boolean b = false;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) e.getX();
                downY = (int) e.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) e.getX();
                int moveY = (int) e.getY();

                int dX = moveX - downX;
                int dY = moveY - downY;

                // Down at (100,100) and a move to (110,130) give dY 30 over |dX| 10, so the base
                // decides. Any upward or mainly sideways move returns false.
                if (dY > 0 && dY > Math.abs(dX)) {
                    b = super.onInterceptTouchEvent(e);
                } else
                    b = false;
                break;
        }
        return b;
    }
}
