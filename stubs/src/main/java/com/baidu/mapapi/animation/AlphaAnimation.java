// Stand-in for Baidu's marker AlphaAnimation: the alphas it passes through.
package com.baidu.mapapi.animation;

public class AlphaAnimation extends Animation {
    final float[] alphas;

    public AlphaAnimation(float... alphas) {
        this.alphas = alphas;
    }
}
