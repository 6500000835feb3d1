/*
 * Draws a horizontal progress bar: a pale rounded track across the whole view and an orange
 * rounded fill whose width is the fraction progress/total. Both setters only store a value and
 * call postInvalidate, which may be called from any thread; onDraw does all the drawing.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded loading bar: progress out of the total (setZongjindu), filled from the left. */
public class LeafLoadingView extends View {

    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int total = 100;

    public LeafLoadingView(Context context) { this(context, null); }
    public LeafLoadingView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LeafLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        back.setColor(0xFFFCE49B);
        fill.setColor(0xFFFFA800);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /** The total the progress counts up to. */
    public void setZongjindu(int total) {
        // A total of zero or less falls back to 100, which also keeps the division in onDraw from
        // dividing by zero.
        this.total = total > 0 ? total : 100;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, back);
        // The fraction is clamped to 0..1, so progress below 0 shows empty and progress above the
        // total shows full; 30 of 120 fills a quarter of the width.
        rect.right = getWidth() * Math.min(1f, Math.max(0f, progress / (float) total));
        canvas.drawRoundRect(rect, r, r, fill);
    }
}
