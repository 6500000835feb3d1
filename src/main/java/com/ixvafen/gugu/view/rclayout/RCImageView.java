/*
 * Keeps the four corner radii in one array. On every draw it builds a rounded-rectangle path of
 * the current size from them and clips the image drawing to it.
 */
package com.ixvafen.gugu.view.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView clipped to a rectangle whose four corner radii (px) are set one by one. */
public class RCImageView extends AppCompatImageView {

    /**
     * Holds an x,y pair per corner in the order top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect reads them; all start at 0, which gives a plain rectangle.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public RCImageView(Context context) { this(context, null); }
    public RCImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RCImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setTopLeftRadius(int r) { setCorner(0, r); }
    public void setTopRightRadius(int r) { setCorner(1, r); }
    public void setBottomRightRadius(int r) { setCorner(2, r); }
    public void setBottomLeftRadius(int r) { setCorner(3, r); }

    private void setCorner(int corner, int r) {
        // Both radii of a corner are set equal, so each corner is a circular arc;
        // setBottomRightRadius(20) sets entries 4 and 5 to 20.
        radii[corner * 2] = r;
        radii[corner * 2 + 1] = r;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radii, Path.Direction.CW);
        // Saving and restoring limits the clip to the superclass's drawing. The background is
        // drawn before onDraw, so it is not clipped.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
