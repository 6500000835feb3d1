/*
 * A time interpolator built on half a cosine period.
 */
package com.ixvafen.gugu.custom;

import android.animation.TimeInterpolator;

/**
 * Description:从 0.5 平滑过渡到 1 的余弦曲线
 */

public class DeInterpolator implements TimeInterpolator {


    @Override
    public float getInterpolation(float input) {

        // Input 0 gives cos(π)/4 + 0.75 = 0.5, and input 1 gives cos(2π)/4 + 0.75 = 1.
        return (float) ((Math.cos((input + 1) * Math.PI) / 4) + 0.75);

    }

}
