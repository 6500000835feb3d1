/*
 * Reports horizontal drags past the first or last page to an OverScrollListener and leaves the
 * paging itself to ViewPager. A page change listener keeps currentPage in step. On each move,
 * onTouchEvent works out the scroll the drag would produce, clamps it to the pages' range and
 * passes any overshoot on an edge page to the listener. Every event still reaches
 * super.onTouchEvent.
 */
package com.ixvafen.gugu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class OverViewPager extends ViewPager {

    private float lastTouchX;
    private int currentPage;

    private OverScrollListener overScrollListener;

    public OverViewPager(Context context) {
        this(context, null);
    }

    public OverViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPageListener();
    }

    private void initPageListener() {
        this.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
            }
        });
    }

    private int getPagerWidth() {
        return getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.onTouchEvent(ev);
        }

        // Masking drops the pointer index bits from the action code before it is compared.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            lastTouchX = ev.getX();
            break;
        case MotionEvent.ACTION_MOVE:
            float currentTouchX = ev.getX();
            float deltaX = lastTouchX - currentTouchX;
            lastTouchX = currentTouchX;
            float currentScrollX = getScrollX() + deltaX;
            // For example, a width of 1000 after padding with 3 pages gives 2000, the scroll
            // position of the last page.
            int maxScroll = getPagerWidth() * (adapter.getCount() - 1);
            if (currentScrollX < 0) {
                if (currentPage == 0) {
                    currentScrollX = currentScrollX - 0;
                    if (overScrollListener != null) {
                        // The sign shows the edge. A projected scroll of -30 on the first page
                        // reports 30 here, while 2030 against a maxScroll of 2000 on the last page
                        // reports -30 below.
                        overScrollListener.onOverScroll(0 - currentScrollX);
                    }
                }
                currentScrollX = 0;
            } else if (currentScrollX > maxScroll) {
                if (currentPage == adapter.getCount() - 1) {
                    currentScrollX = currentScrollX - maxScroll;
                    if (overScrollListener != null) {
                        overScrollListener.onOverScroll(0 - currentScrollX);
                    }
                }
                currentScrollX = maxScroll;
            }
            int integer = (int) currentScrollX;
            float dec = currentScrollX - integer;
            // After clamping to 0 or maxScroll the fractional part is 0. Otherwise, for a
            // projected scroll of 123.4, the 0.4 is added to lastTouchX.
            lastTouchX += dec;
            break;
        default:
            break;
        }

        return super.onTouchEvent(ev);
    }

    public void setOnOverScrollListener(OverScrollListener listener) {
        this.overScrollListener = listener;
    }

    public interface OverScrollListener {
        void onOverScroll(float offset);
    }
}
