/*
 * A ViewPager whose swiping depends on the private DISABLE flag. When the flag is false, the pager
 * neither intercepts nor consumes touches, so pages change only through code while children still
 * receive events.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollHorizontalViewPager extends ViewPager {
    /**
     * Starts false in both constructors: the one-argument constructor sets it explicitly, and the
     * other relies on the field default.
     */
    private boolean DISABLE;
    public NoScrollHorizontalViewPager(Context context) {
        super(context);
        DISABLE=false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (DISABLE){
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (DISABLE){
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public NoScrollHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
