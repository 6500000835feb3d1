// Stand-in for Baidu's BaiduMap: no tiles are drawn; the map keeps its status, overlays and settings, projects with Web Mercator and reports status changes.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    static final double TILE = 256;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapDrawFrameCallback {
        void onMapDrawFrame(GL10 gl, MapStatus status);

        void onMapDrawFrame(MapStatus status);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12;
    private float minZoom = 4, maxZoom = 21;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMapTouchListener touchListener;
    private OnMapDrawFrameCallback drawFrameCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    // --- projection (Web Mercator, the view's centre shows the target) ---

    static double[] toWorld(LatLng p, double size) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return new double[]{(p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size};
    }

    static LatLng fromWorld(double x, double y, double size) {
        double n = Math.PI - 2 * Math.PI * y / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / size * 360 - 180);
    }

    private double worldSize() {
        return TILE * Math.pow(2, zoom);
    }

    Point centre() {
        return new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    Point toScreen(LatLng p) {
        double size = worldSize();
        double[] t = toWorld(target, size), w = toWorld(p, size);
        Point c = centre();
        return new Point((int) Math.round(c.x + w[0] - t[0]), (int) Math.round(c.y + w[1] - t[1]));
    }

    LatLng fromScreen(Point p) {
        double size = worldSize();
        double[] t = toWorld(target, size);
        Point c = centre();
        return fromWorld(t[0] + p.x - c.x, t[1] + p.y - c.y, size);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    // --- status ---

    public MapStatus getMapStatus() {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(fromScreen(new Point(0, 0))).include(fromScreen(new Point(view.getWidth(), view.getHeight())));
        return new MapStatus(target, zoom, centre(), b.build());
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * The update is applied at once and durationMs is ignored in this stub, unlike Baidu's map,
     * which animates the change over that many milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    private void apply(MapStatusUpdate update, final int reason) {
        if (update == null) {
            return;
        }
        MapStatus s = update.change.apply(getMapStatus(), view.getWidth(), view.getHeight());
        if (s.target != null) {
            target = s.target;
        }
        if (!Float.isNaN(s.zoom)) {
            zoom = Math.max(minZoom, Math.min(maxZoom, s.zoom));
        }
        view.requestLayout();
        final OnMapStatusChangeListener l = statusListener;
        if (l != null) {
            final MapStatus now = getMapStatus();
            // All four callbacks are posted together with the final status once the change is
            // done, whereas Baidu's map reports intermediate statuses while it animates.
            handler.post(() -> {
                l.onMapStatusChangeStart(now);
                l.onMapStatusChangeStart(now, reason);
                l.onMapStatusChange(now);
                l.onMapStatusChangeFinish(now);
            });
        }
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // --- my location ---

    public void setMyLocationEnabled(boolean enabled) {
        // The flag is only kept in this stub and no location layer is drawn, unlike Baidu's map,
        // which shows the user's position when it is enabled.
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    // --- overlays ---

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.createOverlay();
        o.map = this;
        overlays.add(o);
        return o;
    }

    void remove(Overlay o) {
        overlays.remove(o);
    }

    void toTop(Overlay o) {
        if (overlays.remove(o)) {
            overlays.add(o);
        }
    }

    /** The overlays on the map, in drawing order. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay o : new ArrayList<>(overlays)) {
            o.map = null;
        }
        overlays.clear();
    }

    // --- listeners ---

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    void loaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    void touched(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /**
     * The callback is kept but never called in this stub, whereas Baidu's map calls it for each
     * frame it draws.
     */
    public void setOnMapDrawFrameCallback(OnMapDrawFrameCallback callback) {
        drawFrameCallback = callback;
    }
}
