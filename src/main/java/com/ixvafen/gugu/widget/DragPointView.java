/*
 * Turns a text view into a red pill badge that follows the finger, using raw screen coordinates
 * and translation. On release the badge snaps back. Only an up event beyond three times its larger
 * side hides it and notifies the listener set through setDragListencer.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The unread-count badge. Dragging it farther than a few times its size away and letting go clears it: the
 * listener hears onDragOut. A shorter drag springs back.
 */
public class DragPointView extends AppCompatTextView {
    private OnDragListencer dragListencer;
    private float downX, downY;

    public DragPointView(Context context) {
        this(context, null);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // A background from the layout wins; only without one does the badge get its rounded red
        // shape.
        if (getBackground() == null) {
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(1000);
            badge.setColor(Color.RED);
            setBackground(badge);
        }
    }

    public void setDragListencer(OnDragListencer dragListencer) {
        this.dragListencer = dragListencer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Stops the parent, such as a scrolling list, from taking over the gesture once
                // the drag begins.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                setTranslationX(0);
                setTranslationY(0);
                // Distances are compared squared to avoid a root: a 20 pixel badge gives a limit
                // of 60, and a drop at (50, 40) gives 4100, above 3600, so the badge is cleared; a
                // cancel always springs back.
                float limit = Math.max(getWidth(), getHeight()) * 3;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dx * dx + dy * dy > limit * limit) {
                    setVisibility(GONE);
                    if (dragListencer != null) {
                        dragListencer.onDragOut();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDragListencer {
        void onDragOut();
    }
}
