/*
 * Auto-advances the pager: start() posts a runnable that moves one page forward and reposts itself
 * every SHOW_TIME ms, until stop() or detaching from the window clears the flag and removes it.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager that, once started, turns to the next page every getShowTime() ms, wrapping at the end. */
public class AutoPlayViewPager extends ViewPager {

    private static final int SHOW_TIME = 5000;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!playing || adapter == null || adapter.getCount() == 0) return;
            int item = getCurrentItem() + 1;
            // Past the last page it jumps to page 0 without smooth scrolling; e.g. with 3 pages,
            // from item 2 the next item is 3, so page 0 shows unanimated.
            setCurrentItem(item >= adapter.getCount() ? 0 : item, item < adapter.getCount());
            postDelayed(this, SHOW_TIME);
        }
    };

    public AutoPlayViewPager(Context context) { this(context, null); }
    public AutoPlayViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void start() {
        // Removing pending posts first keeps repeated start() calls from queueing two runnables.
        stop();
        playing = true;
        postDelayed(next, SHOW_TIME);
    }

    public void stop() {
        playing = false;
        removeCallbacks(next);
    }

    /** How long each page shows, in ms. */
    public int getShowTime() {
        return SHOW_TIME;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
