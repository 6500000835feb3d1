/*
 * A sine-based time interpolator for animations, made of two sine pieces joined at x = 0.5.
 */
package com.ixvafen.gugu.custom;

import android.animation.TimeInterpolator;

/**
 * 正弦曲线：两端变化最快，在 x = 0.5 处变化最慢
 */

public class AccelerateDecelerateInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float x) {
        // For example, x = 0.25 gives sin(π/4)/2 ≈ 0.354, and x = 1 gives (2 − 0)/2 = 1.
        return ( x <= 0.5 ? (float)Math.sin( x * Math.PI ) : (float)( 2 - Math.sin( x * Math.PI ) ) )/ 2;
    }
}
