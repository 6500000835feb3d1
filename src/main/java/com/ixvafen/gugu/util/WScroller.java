/*
 * Provides a Scroller whose default easing slows sharply toward the end. A caller can also switch
 * every startScroll to zero duration, so the scroll jumps straight to its end.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class WScroller extends Scroller {

    private static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Shifting t from 0..1 to -1..0 makes t^5+1 run from 0 to 1. For t=0.5 this gives
            // 1-0.03125=0.96875, so most of the distance is covered early.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public WScroller(Context context) {
        this(context, sInterpolator);
    }

    public WScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public boolean noDuration;
    public void setNoDuration(boolean noDuration){
        this.noDuration = noDuration;
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (noDuration){
            super.startScroll(startX, startY, dx, dy,0);
        }else {
            super.startScroll(startX, startY, dx, dy,duration);
        }
    }
}
