/*
 * Draws a progress ring: a full circle in the track colour, then a white arc from the top,
 * clockwise, covering progress percent. setProgress clamps its value to 0..100 and posts a redraw,
 * so it can be called off the main thread.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A round progress bar (0..100), used for the voice playing progress: a track ring and an arc. */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public RoundProgressBar(Context context) { this(context, null); }
    public RoundProgressBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insets the rectangle by half the stroke so the whole ring stays inside the view.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#40FFFFFF"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // Starts at -90 degrees, the top; for example, progress 25 sweeps 90 degrees.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
    }
}
