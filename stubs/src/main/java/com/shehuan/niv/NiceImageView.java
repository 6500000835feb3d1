// Stand-in for NiceImageView (com.shehuan.niv): an ImageView clipped to a circle or rounded corners, with a border.
package com.shehuan.niv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean circle;
    private float cornerRadius, borderWidth;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        // Reads only is_circle, corner_radius, border_width and border_color; the library's
        // per-corner radii, inner border, cover and mask colour attributes are ignored here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (name.equals("is_circle")) circle = a.getBoolean(0, false);
            else if (name.equals("corner_radius")) cornerRadius = a.getDimension(0, 0);
            else if (name.equals("border_width")) borderWidth = a.getDimension(0, 0);
            else if (name.equals("border_color")) borderPaint.setColor(a.getColor(0, 0xFFFFFFFF));
            a.recycle();
        }
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float r = circle ? Math.min(rect.width(), rect.height()) / 2 : cornerRadius;
        if (circle) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            rect.set(cx - r, cy - r, cx + r, cy + r);
        }
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        int save = canvas.save();
        if (r > 0) canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) canvas.drawPath(path, borderPaint);
    }
}
