// Stand-in for PanoramaImageView (com.gjiazhe.panoramaimageview): an ImageView whose cropped picture pans as the device turns.
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PanoramaImageView extends ImageView {
    private float progressX, progressY;

    public PanoramaImageView(Context context) {
        this(context, null);
    }

    public PanoramaImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanoramaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
        observer.addView(this);
    }

    /** Pan progress on each axis, from -1 (one edge of the picture) to 1 (the other). */
    void setProgress(float x, float y) {
        progressX = x;
        progressY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        float scale = Math.max((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
        float spareX = (d.getIntrinsicWidth() * scale - w) / 2, spareY = (d.getIntrinsicHeight() * scale - h) / 2;
        int save = canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.translate(getPaddingLeft() - spareX + progressX * spareX, getPaddingTop() - spareY + progressY * spareY);
        canvas.scale(scale, scale);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        canvas.restoreToCount(save);
    }
}
