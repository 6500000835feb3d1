// Stand-in for Baidu's Marker: a point overlay that keeps its position, icon, rotation and animation.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float rotate;
    boolean draggable;
    private Animation animation;

    public LatLng getPosition() {
        return position;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void setToTop() {
        if (map != null) {
            map.toTop(this);
        }
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** There is no renderer to play the animation on. */
    public void startAnimation() {
    }
}
