package com.ixvafen.gugu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A layout whose content follows a horizontal drag: let go past a third of its width to the right
 * and it slides out and reports onSildingFinish; past a third to the left it reports onLeftScroll;
 * otherwise it slides back. Touch views (a list, an item) pass their drags to it.
 */
public class SildingFinishLayout extends RelativeLayout implements View.OnTouchListener {

    public interface OnSildingFinishListener {
        void onSildingFinish();

        default void onLeftScroll() {
        }
    }

    private final int touchSlop;
    private OnSildingFinishListener listener;
    private float downX, downY;
    private boolean sliding;

    public SildingFinishLayout(Context context) { this(context, null); }
    public SildingFinishLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public SildingFinishLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSildingFinishListener(OnSildingFinishListener listener) {
        this.listener = listener;
    }

    /** Drags that start on this view (e.g. a list) also move the layout. */
    public void setTouchView(View touchView) {
        touchView.setOnTouchListener(this);
    }

    /** As setTouchView, for the item at position of a list. */
    public void setTouchView2(View touchView, int position) {
        touchView.setOnTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Once the layout has taken the drag, the cancel sent to the touch view is not the end of it.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && sliding) return false;
        return track(event);
    }

    /** Follows one gesture; true while the layout is being slid. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                if (!sliding && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                    sliding = true;
                }
                if (sliding) scrollTo((int) -dx, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) release();
                boolean was = sliding;
                sliding = false;
                return was;
        }
        return sliding;
    }

    private void release() {
        int width = getWidth();
        int x = getScrollX();
        if (-x > width / 3) {
            slideTo(-width, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onSildingFinish();
                }
            });
        } else if (x > width / 3) {
            slideTo(0, null);
            if (listener != null) listener.onLeftScroll();
        } else {
            slideTo(0, null);
        }
    }

    private void slideTo(int target, final Runnable end) {
        ValueAnimator a = ValueAnimator.ofInt(getScrollX(), target);
        a.setDuration(250);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue(), 0);
                if (end != null && animation.getAnimatedFraction() >= 1f) end.run();
            }
        });
        a.start();
    }
}
