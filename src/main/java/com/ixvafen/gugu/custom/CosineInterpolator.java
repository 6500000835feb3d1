/*
 * Eases progress along a half cosine from 0.5 at input 0 to 1.0 at input 1.
 */
package com.ixvafen.gugu.custom;

import android.animation.TimeInterpolator;

public class CosineInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 4.0f + 0.75f);
    }
}
