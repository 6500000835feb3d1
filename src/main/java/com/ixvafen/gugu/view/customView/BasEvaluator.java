package com.ixvafen.gugu.view.customView;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/** A point on the cubic Bezier curve from start to end through the two control points. */
public class BasEvaluator implements TypeEvaluator<PointF> {

    private final PointF p1;
    private final PointF p2;

    public BasEvaluator(PointF p1, PointF p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p3) {
        float u = 1 - t;
        float x = u * u * u * p0.x + 3 * u * u * t * p1.x + 3 * u * t * t * p2.x + t * t * t * p3.x;
        float y = u * u * u * p0.y + 3 * u * u * t * p1.y + 3 * u * t * t * p2.y + t * t * t * p3.y;
        return new PointF(x, y);
    }
}
