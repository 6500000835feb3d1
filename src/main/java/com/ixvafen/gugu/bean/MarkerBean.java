/*
 * Bundles a map overlay: a View, the LatLng it is tied to, and the MapViewLayoutParams for placing
 * it. Each value is stored and returned as given.
 */
package com.ixvafen.gugu.bean;

import android.view.View;

import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.model.LatLng;

public class MarkerBean {
    /**
     * The params and latLng are separate fields, so updating one does not update the other.
     */
    private MapViewLayoutParams params;

    private LatLng latLng;

    private View view;

    public LatLng getLatLng() {
        return latLng;
    }

    public MapViewLayoutParams getParams() {
        return params;
    }

    public View getView() {
        return view;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setParams(MapViewLayoutParams params) {
        this.params = params;
    }

    public void setView(View view) {
        this.view = view;
    }
}
