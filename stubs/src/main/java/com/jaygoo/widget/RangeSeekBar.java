// Stand-in for RangeSeekBar (com.jaygoo.widget): a one- or two-thumb seek bar over [rsb_min, rsb_max].
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    /** rsb_mode values: one thumb, or a left and a right thumb. */
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100;
    private int mode = SEEKBAR_MODE_RANGE;
    private int progressColor = 0xFF4BD962, defaultColor = 0xFFD7D7D7;
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (id == 0 || !name.startsWith("rsb_")) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            // Only rsb_min, rsb_max, rsb_mode and the two progress colours are read here, each
            // through its own one-entry TypedArray; the library reads many more rsb_ attributes,
            // such as steps and a minimum interval, and those have no effect in this stub.
            if (name.equals("rsb_min")) min = a.getFloat(0, min);
            else if (name.equals("rsb_max")) max = a.getFloat(0, max);
            else if (name.equals("rsb_mode")) mode = a.getInt(0, mode);
            else if (name.equals("rsb_progress_color")) progressColor = a.getColor(0, progressColor);
            else if (name.equals("rsb_progress_default_color")) defaultColor = a.getColor(0, defaultColor);
            a.recycle();
        }
        left.progress = min;
        right.progress = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public void setProgress(float value) {
        setProgress(value, right.progress);
    }

    public void setProgress(float leftValue, float rightValue) {
        set(leftValue, rightValue, false);
    }

    private void set(float leftValue, float rightValue, boolean fromUser) {
        left.progress = clamp(Math.min(leftValue, mode == SEEKBAR_MODE_RANGE ? rightValue : max));
        right.progress = clamp(Math.max(rightValue, left.progress));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left.progress, right.progress, fromUser);
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float thumbRadius() {
        return getHeight() / 2f - 1;
    }

    private float xOf(float value) {
        float r = thumbRadius();
        return getPaddingLeft() + r + (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r) * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float r = thumbRadius();
        float span = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        return span <= 0 ? min : clamp(min + (x - getPaddingLeft() - r) / span * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = thumbRadius();
        float from = mode == SEEKBAR_MODE_RANGE ? xOf(left.progress) : xOf(min);
        float to = mode == SEEKBAR_MODE_RANGE ? xOf(right.progress) : xOf(left.progress);
        paint.setStrokeWidth(r / 3);
        paint.setColor(defaultColor);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(progressColor);
        canvas.drawLine(from, cy, to, cy, paint);
        drawThumb(canvas, xOf(left.progress), cy, r);
        if (mode == SEEKBAR_MODE_RANGE) drawThumb(canvas, xOf(right.progress), cy, r);
    }

    /**
     * Each thumb is a white circle with a one-pixel outline in the default colour, where the
     * library draws thumb drawables, so any thumb drawable set in layout is ignored here.
     */
    private void drawThumb(Canvas canvas, float x, float cy, float r) {
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(defaultColor);
        canvas.drawCircle(x, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float v = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = mode == SEEKBAR_MODE_RANGE
                        && Math.abs(v - right.progress) < Math.abs(v - left.progress) ? right : left;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragging == left);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragging == left) set(v, right.progress, true);
                else if (dragging == right) set(left.progress, Math.max(v, left.progress), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && listener != null) listener.onStopTrackingTouch(this, dragging == left);
                dragging = null;
                return true;
        }
        return false;
    }
}
