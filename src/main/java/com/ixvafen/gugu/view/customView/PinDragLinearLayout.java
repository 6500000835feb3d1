/*
 * A LinearLayout that can be dragged sideways. onInterceptTouchEvent takes the gesture from its
 * children once the finger moves past the touch slop. onTouchEvent then shifts the layout by the
 * distance from the down point. On release or cancel, it animates back to 0 and, if the drag went
 * past a third of the width, tells the listener which side.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A card that follows a sideways drag; let go past a third of its width and it reports a miss to
 * the left or right, otherwise it springs back.
 */
public class PinDragLinearLayout extends LinearLayout {

    public interface OnPlayClickListener {
        void onLeftMissClick();

        void onRightMissClick();
    }

    private final int touchSlop;
    private OnPlayClickListener listener;
    private float downX;
    private boolean dragging;

    public PinDragLinearLayout(Context context) { this(context, null); }
    public PinDragLinearLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public PinDragLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getRawX() - downX) > touchSlop) {
            dragging = true;
        }
        // Returning true takes the rest of the gesture from the children and routes it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getRawX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is reached when no child took the down event, so the start point is
                // recorded here as well.
                downX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().translationX(0).setDuration(200).start();
                dragging = false;
                // A 300 px wide card released 120 px to the left passes 100 px and reports
                // onLeftMissClick; at 80 px it only springs back. The spring-back runs either way.
                if (listener != null && Math.abs(dx) > getWidth() / 3f) {
                    if (dx < 0) listener.onLeftMissClick(); else listener.onRightMissClick();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
