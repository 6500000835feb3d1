/*
 * Builds one animator set that plays scale, rise and fade together over 1200 ms with deceleration,
 * and returns it unstarted; the caller starts it and handles its end.
 */
package com.ixvafen.gugu.view.customView;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/** The super-like bubble's animation: it pops up, rises and fades out. */
public class SuperLikeAnimation {

    public Animator create(View bubble, float rise) {
        AnimatorSet set = new AnimatorSet();
        // The scale overshoots from 0.3 to 1.4 and settles at 1, the view moves up by rise pixels
        // from its current offset, and alpha holds at 1 through the first half of its keyframes
        // before dropping to 0.
        set.playTogether(
                ObjectAnimator.ofFloat(bubble, "scaleX", 0.3f, 1.4f, 1f),
                ObjectAnimator.ofFloat(bubble, "scaleY", 0.3f, 1.4f, 1f),
                ObjectAnimator.ofFloat(bubble, "translationY", bubble.getTranslationY(), bubble.getTranslationY() - rise),
                ObjectAnimator.ofFloat(bubble, "alpha", 1f, 1f, 0f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(1200);
        return set;
    }
}
