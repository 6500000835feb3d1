/*
 * Each draw rebuilds a circle path centred in the view, with a radius of half the shorter side,
 * and clips the canvas to it around the ImageView's own drawing, then restores the canvas. The
 * centre-crop scaling set in the constructor makes the image fill the view, so the circle has no
 * blank edges.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView drawn clipped to the largest circle that fits it (avatars). */
public class XCircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public XCircleImageView(Context context) { this(context, null); }
    public XCircleImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public XCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Example: a 120 by 80 view gives centre (60, 40) and radius 40.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so drawing done after onDraw on the same
        // canvas is not clipped.
        canvas.restoreToCount(save);
    }
}
