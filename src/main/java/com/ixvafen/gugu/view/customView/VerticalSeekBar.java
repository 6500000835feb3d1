/*
 * Runs the stock horizontal seek bar on swapped width and height, rotates its drawing a quarter
 * turn, and replaces touch handling so that vertical position sets the progress. The start and
 * stop callbacks come from onTouchEvent, using the listener copy kept by
 * setOnSeekBarChangeListener.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A SeekBar standing upright: the bottom is 0, the top is the maximum. */
public class VerticalSeekBar extends AppCompatSeekBar {

    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) { this(context, null); }
    public VerticalSeekBar(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.seekBarStyle); }
    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        // A copy is kept because onTouchEvent does not call super and fires the start and stop
        // callbacks itself.
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapping the sizes makes the superclass lay its track out along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measures as if horizontal with swapped specs, and the result is swapped
        // back so the view comes out tall.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 degrees makes the horizontal drawing run upward, and shifting by the
        // height brings it back into view, so progress 0 lands at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the size pass after each new value so the thumb is placed again for it.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            // Down falls through to move, so a single tap already sets progress.
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through
            case MotionEvent.ACTION_MOVE:
                int h = Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
                // The fraction is measured from the bottom of the padded area and clamped to 0..1.
                // With height 200, no padding and max 100, a touch at y 50 gives 0.75 and progress
                // 75. The max(1, ...) guard prevents division by zero when padding fills the view.
                float f = 1f - (event.getY() - getPaddingTop()) / h;
                setProgress(Math.round(Math.max(0f, Math.min(1f, f)) * getMax()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }
}
