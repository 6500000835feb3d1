/*
 * Follows one touch gesture from ACTION_DOWN: onInterceptTouchEvent decides whether a downward
 * drag starts, and once it returns true the parent sends the rest of the gesture to onTouchEvent.
 * onTouchEvent moves the child by the drag distance and, on release or cancel, either calls the
 * listener or animates the child back. downY, dragging and touchInChild are the state carried
 * between the two methods within one gesture.
 */
package com.ixvafen.gugu.behavior;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Lets a CoordinatorLayout child be dragged down; let go past a quarter of its height it reports
 * a dismiss, otherwise it slides back.
 */
public class DragDismissBehavior extends CoordinatorLayout.Behavior<View> {

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener listener;
    private float downY;
    private boolean dragging;
    private boolean touchInChild;

    public DragDismissBehavior(Context context) {
        super();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so the distance stays right while the child itself moves
                // under the finger.
                downY = ev.getRawY();
                dragging = false;
                touchInChild = parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag of a view scrolled to its top is taken over.
                if (touchInChild && ev.getRawY() - downY > 24 && !child.canScrollVertically(-1)) {
                    // Example: down at rawY 500 and a move to 530 gives 30, above 24 pixels, so
                    // the drag starts when the child cannot scroll further up.
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(Math.max(0, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: a child 800 pixels high dismisses once moved past 200; with no listener
                // set it slides back whatever the distance.
                if (child.getTranslationY() > child.getHeight() / 4f && listener != null) {
                    listener.onDismiss();
                } else {
                    child.animate().translationY(0).setDuration(200).start();
                }
                return true;
        }
        return dragging;
    }
}
