// Stand-in for Baidu's MapViewLayoutParams: places a child of the map view at a coordinate (mapMode) or a screen point (absoluteMode).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public final class MapViewLayoutParams extends FrameLayout.LayoutParams {
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 5;
    public static final int ALIGN_CENTER_HORIZONTAL = 1;
    public static final int ALIGN_TOP = 48;
    public static final int ALIGN_BOTTOM = 80;
    public static final int ALIGN_CENTER_VERTICAL = 16;

    public enum ELayoutMode {mapMode, absoluteMode}

    public final LatLng position;
    public final Point point;
    public final ELayoutMode layoutMode;
    public final int alignX, alignY;

    MapViewLayoutParams(Builder b) {
        super(b.width, b.height);
        position = b.position;
        point = b.point;
        layoutMode = b.layoutMode;
        alignX = b.alignX;
        alignY = b.alignY;
    }

    public static final class Builder {
        private int width = WRAP_CONTENT, height = WRAP_CONTENT;
        private LatLng position;
        private Point point;
        private ELayoutMode layoutMode = ELayoutMode.absoluteMode;
        private int alignX = ALIGN_CENTER_HORIZONTAL, alignY = ALIGN_BOTTOM;

        public Builder layoutMode(ELayoutMode mode) {
            layoutMode = mode;
            return this;
        }

        public Builder position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder point(Point point) {
            this.point = point;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder align(int alignX, int alignY) {
            this.alignX = alignX;
            this.alignY = alignY;
            return this;
        }


        public MapViewLayoutParams build() {
            return new MapViewLayoutParams(this);
        }
    }
}
