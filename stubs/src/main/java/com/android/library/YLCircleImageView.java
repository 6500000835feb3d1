// Stand-in for YLCircleImageView (com.android.library): an ImageView that, with circle on, clips to corners of their own radii.
package com.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * With circle on, draws the image clipped to a rounded rectangle filling the view, each corner
 * with its own radius; with circle off, draws as a plain ImageView.
 */
public class YLCircleImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /** Corner radii: top left, top right, bottom right, bottom left. */
    private final float[] radii = new float[4];
    private boolean circle;

    public YLCircleImageView(Context context) {
        this(context, null);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YLCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        invalidate();
    }

    public void setTopLeftRadius(float radius) {
        radii[0] = radius;
        invalidate();
    }

    public void setTopRightRadius(float radius) {
        radii[1] = radius;
        invalidate();
    }

    public void setBottomRightRadius(float radius) {
        radii[2] = radius;
        invalidate();
    }

    public void setBottomLeftRadius(float radius) {
        radii[3] = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]},
                Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
