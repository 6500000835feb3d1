/*
 * Pairs a View with a Point, stores both references exactly as passed in, and lets either be
 * replaced later.
 */
package com.ixvafen.gugu.bean;

import android.graphics.Point;
import android.view.View;

public class TestMapBean {
    private View view;

    public TestMapBean(View view, Point point) {
        this.view = view;
        this.point = point;
    }

    /**
     * Stores the caller's Point, so later changes to that Point's x or y show through getPoint.
     */
    private Point point;

    public Point getPoint() {
        return point;
    }

    public View getView() {
        return view;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setView(View view) {
        this.view = view;
    }
}
