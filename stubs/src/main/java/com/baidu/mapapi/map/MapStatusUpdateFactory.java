// Stand-in for Baidu's MapStatusUpdateFactory: builds the status changes the map applies.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    private static MapStatus with(MapStatus s, LatLng target, float zoom) {
        return new MapStatus(target != null ? target : s.target, Float.isNaN(zoom) ? s.zoom : zoom, null, null);
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate((s, w, h) -> with(s, status.target, status.zoom));
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new MapStatusUpdate((s, w, h) -> with(s, target, zoom));
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate((s, w, h) -> with(s, null, zoom));
    }

    public static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate((s, w, h) -> with(s, null, s.zoom + amount));
    }

    /** Centres the bounds and picks the largest zoom at which they fit the view. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate((s, w, h) -> {
            if (bounds == null) {
                return s;
            }
            float zoom = s.zoom;
            if (w > 0 && h > 0) {
                double[] ne = BaiduMap.toWorld(bounds.northeast, 1), sw = BaiduMap.toWorld(bounds.southwest, 1);
                double dx = Math.abs(ne[0] - sw[0]), dy = Math.abs(ne[1] - sw[1]);
                double fit = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
                if (fit < Double.MAX_VALUE) {
                    zoom = (float) (Math.log(fit / BaiduMap.TILE) / Math.log(2));
                }
            }
            return with(s, bounds.getCenter(), zoom);
        });
    }
}
