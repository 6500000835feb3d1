/*
 * Draws a progress ring: setProgress clamps the value to 0..100 and invalidates, and onDraw paints
 * a full faint track circle, then an arc of the same size starting at twelve o'clock.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring showing a progress of 0..100: a grey track and a coloured arc from the top, clockwise. */
public class CircleProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircleProgressView(Context context) { this(context, null); }
    public CircleProgressView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both strokes are 4 dp converted to pixels with the display density, e.g. 12 px at
        // density 3.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#33000000"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.parseColor("#FFd978f9"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the oval by half the stroke keeps the stroke inside the padded bounds instead
        // of clipped at the edges.
        float half = track.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, track);
        // -90 degrees is the top; the sweep is progress as a share of 360, e.g. 25 gives 90
        // degrees, ending at three o'clock.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, arc);
    }
}
