/*
 * An image view that animates to 85% scale over 100 ms on ACTION_DOWN, and back to full size on
 * ACTION_UP or ACTION_CANCEL, around its pivot, which defaults to the centre.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** An image button that shrinks a little while pressed and grows back when let go. */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) { this(context, null); }
    public ScaleImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
        }
        // The event still goes through the usual ImageView handling, so click listeners fire as
        // before.
        return super.onTouchEvent(event);
    }
}
