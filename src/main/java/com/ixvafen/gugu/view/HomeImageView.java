/*
 * ImageView whose background colour cycles through the given colours and back until
 * stopColorAnimation cancels it and clears the background to transparent.
 */
package com.ixvafen.gugu.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HomeImageView extends ImageView {

    /**
     * Created on the first start call with that call's colours and reused afterwards, so later
     * colours are ignored and only the duration applies.
     */
    private ValueAnimator animator;

    public HomeImageView(Context context) {
        super(context);
    }

    public HomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stopColorAnimation(){
        if (animator != null) {
            animator.cancel();
            setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void startColor(int duration, int fromColor, int toColor) {
        startColorAnimation(duration, fromColor, toColor);
    }

    public void startColorAnimation(int duration, Object... colors) {
        if (animator == null) {
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), colors);
        }

        // A second start while running changes nothing, not even the duration.
        if (animator.isRunning()) {
            return;
        }
        animator.setDuration(duration);
        // Clearing first keeps a single listener, so repeated starts do not stack background
        // updates.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // ArgbEvaluator yields Integer colours, so the colours passed in must be Integer
                // ARGB values.
                int value = (Integer) animator.getAnimatedValue();
                setBackgroundColor(value);
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }
}
