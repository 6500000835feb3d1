/*
 * Draws a progress ring, either as a continuous arc or as 60 radial ticks, from a shown value.
 * setProgress clamps to 0..100 and shows it at once; startProgressAnimation animates shown from 0
 * to progress over one second, reporting start, each step and the end to the listener;
 * stopProgressAnimation cancels it and snaps shown back to progress.
 */
package com.ixvafen.gugu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring (0..100) that can be drawn as ticks (graduated) and animates from 0 up to its
 * progress; an update listener hears the animation's start, steps and end.
 */
public class CircleProgressViews extends View {

    public interface CircleProgressUpdateListener {
        void onCircleProgressStart(View view);
        void onCircleProgressUpdate(View view, float progress);
        void onCircleProgressFinished(View view);
    }

    private static final int TICKS = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    /**
     * shown is what onDraw paints; it differs from progress only while an animation runs.
     */
    private float shown;
    private boolean graduated;
    private ValueAnimator animator;
    private CircleProgressUpdateListener listener;

    public CircleProgressViews(Context context) { this(context, null); }
    public CircleProgressViews(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CircleProgressViews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        shown = this.progress;
        invalidate();
    }

    public void setGraduatedEnabled(boolean graduated) {
        this.graduated = graduated;
        invalidate();
    }

    public void setProgressViewUpdateListener(CircleProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void startProgressAnimation() {
        // Cancelling any running animation first means one animator at a time drives shown.
        stopProgressAnimation();
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                shown = (float) a.getAnimatedValue();
                if (listener != null) listener.onCircleProgressUpdate(CircleProgressViews.this, shown);
                invalidate();
                // Finished is sent from the update whose fraction reaches 1, not from an end
                // listener, so an animation cancelled before then never reports it.
                if (a.getAnimatedFraction() >= 1f && listener != null) {
                    listener.onCircleProgressFinished(CircleProgressViews.this);
                }
            }
        });
        // Start is reported before animator.start(), so the listener hears it ahead of the first
        // update.
        if (listener != null) listener.onCircleProgressStart(this);
        animator.start();
    }

    public void stopProgressAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
        shown = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (graduated) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = rect.width() / 2;
            for (int i = 0; i < TICKS; i++) {
                // A tick is lit when its index is below 60 * shown / 100; e.g. shown 50 lights
                // ticks 0..29.
                paint.setColor(i < TICKS * shown / 100 ? Color.parseColor("#FFd978f9") : Color.parseColor("#33000000"));
                // Ticks sit 6 degrees apart, starting at the top and going clockwise.
                double a = Math.toRadians(i * 360.0 / TICKS - 90);
                // Each tick runs radially from r - half to r + half, as long as the stroke is
                // wide.
                canvas.drawLine(cx + (float) Math.cos(a) * (r - half), cy + (float) Math.sin(a) * (r - half),
                        cx + (float) Math.cos(a) * (r + half), cy + (float) Math.sin(a) * (r + half), paint);
            }
            return;
        }
        // One paint is recoloured between the track and the arc.
        paint.setColor(Color.parseColor("#33000000"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFd978f9"));
        canvas.drawArc(rect, -90, 360f * shown / 100, false, paint);
    }
}
