// Stand-in for Baidu's MapView: a FrameLayout that holds the BaiduMap (no tiles are drawn) and places MapViewLayoutParams children at their coordinates or points.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private boolean loaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls are empty here. Baidu's MapView uses onCreate, onResume, onPause,
     * onDestroy and onSaveInstanceState to run, save and free the map, so it needs them.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * This does nothing here, while Baidu's MapView shows or hides its zoom and scale controls.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.touched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MapViewLayoutParams || super.checkLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof MapViewLayoutParams) {
                MapViewLayoutParams p = (MapViewLayoutParams) child.getLayoutParams();
                Point at = p.layoutMode == MapViewLayoutParams.ELayoutMode.mapMode
                        ? (p.position == null ? null : map.toScreen(p.position)) : p.point;
                if (at == null) {
                    continue;
                }
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                int x = at.x - (p.alignX == MapViewLayoutParams.ALIGN_LEFT ? 0
                        : p.alignX == MapViewLayoutParams.ALIGN_RIGHT ? w : w / 2);
                int y = at.y - (p.alignY == MapViewLayoutParams.ALIGN_TOP ? 0
                        : p.alignY == MapViewLayoutParams.ALIGN_BOTTOM ? h : h / 2);
                child.layout(x, y, x + w, y + h);
            }
        }
        if (!loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            post(map::loaded);
        }
    }
}
