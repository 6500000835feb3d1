/*
 * Describes a map mark: a title, a geographic LatLng, a screen Point and an arbitrary payload
 * object. It can also hold a list of child marks of the same type, which forms a tree. Nothing
 * here links point to latLng.
 */
package com.ixvafen.gugu.bean;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class MarkBean {
    /**
     * The child list lets one mark group others; it is null until set and is returned by
     * reference.
     */
    private ArrayList<MarkBean> childlist;
    private String title;
    private LatLng latLng;
    /**
     * The screen point is stored independently of latLng and is not recomputed when latLng
     * changes.
     */
    private Point point;
    /**
     * The payload is typed as Object, so callers must cast it to whatever they stored.
     */
    private Object object;

    public ArrayList<MarkBean> getChildlist() {
        return childlist;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public Object getObject() {
        return object;
    }

    public Point getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public void setChildlist(ArrayList<MarkBean> childlist) {
        this.childlist = childlist;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
