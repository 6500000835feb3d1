/*
 * ViewPager subclass that handles touch exactly as ViewPager does, since onTouchEvent only
 * delegates to super. It also stores an OnViewPagerTouchListen callback given through
 * setOnViewPagerTouchListen.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    PointF downP = new PointF();
    PointF curP = new PointF();

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns whatever ViewPager returns, so swiping between pages is not blocked here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public interface OnViewPagerTouchListen {
        public void onViewPagerTouch(boolean isTouch);
    }

    private OnViewPagerTouchListen mOnViewPagerTouchListen;

    public void setOnViewPagerTouchListen(OnViewPagerTouchListen onViewPagerTouchListen) {
        mOnViewPagerTouchListen = onViewPagerTouchListen;
    }

}
