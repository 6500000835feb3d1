/*
 * Ignores every scrollTo call while scanScrollEnabled is false, which is its default, so the
 * pager's content stays put. super.scrollTo runs only after setScanScroll(true).
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class NoSwipeViewPager extends ViewPager {

    private boolean scanScrollEnabled = false;
    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        if(scanScrollEnabled){
            super.scrollTo(x, y);
        }
    }

    public void setScanScroll(boolean flag){
        scanScrollEnabled = flag;
    }
}
