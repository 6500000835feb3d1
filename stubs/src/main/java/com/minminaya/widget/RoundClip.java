// Stand-in part of GeneralRoundLayout (com.minminaya.widget): the rounded-corner clip its layouts share.
package com.minminaya.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Clips a view's whole drawing (background and children) to a rounded rectangle of radius {@code corner_radius}. */
class RoundClip {
    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    RoundClip(View view, AttributeSet attrs) {
        this.view = view;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("corner_radius".equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) != 0) {
                TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                radius = a.getDimension(0, 0);
                a.recycle();
            }
        }
        view.setWillNotDraw(false);
    }

    int begin(Canvas canvas) {
        int save = canvas.save();
        if (radius > 0) {
            path.reset();
            rect.set(0, 0, view.getWidth(), view.getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        return save;
    }
}
