/*
 * Draws the image clipped to a rectangle whose top two corners are rounded by the
 * riv_a_cornerRadius attribute, 10 pixels when unset, while the bottom corners stay square.
 * onSizeChanged records the view's bounds, and each onDraw rebuilds the clip path from them before
 * letting the image view draw inside it.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.ixvafen.gugu.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * 圆角大小的默认值
     **/
    private static final int BODER_RADIUS_DEFAULT = 10;

    /**
     * 圆角的大小
     **/
    private float[] cornerRadii = new float[8];

    private RectF bounds;
    private Path clipPath ;

    private PaintFlagsDrawFilter drawFilter;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float cornerRadius = a.getDimension(R.styleable.RoundImageView_riv_a_cornerRadius,
                BODER_RADIUS_DEFAULT);
        cornerRadii[0] = cornerRadius;
        cornerRadii[1] = cornerRadius;
        cornerRadii[2] = cornerRadius;
        cornerRadii[3] = cornerRadius;
        cornerRadii[4] = 0;
        cornerRadii[5] = 0;
        cornerRadii[6] = 0;
        cornerRadii[7] = 0;
        a.recycle();
        clipPath = new Path();
        // Adds the anti-aliasing and bitmap-filtering flags to paints used while this filter is
        // set on the canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // bounds is assigned in onSizeChanged, which runs before the first draw after layout.
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        canvas.setDrawFilter(drawFilter);
        // save and restore limit the clip to this draw, so the canvas goes back to its caller
        // unclipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0 ,w, h);
    }
}
