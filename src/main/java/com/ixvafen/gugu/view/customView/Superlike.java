/*
 * Adds a new heart view for each request, centres it on a screen point, runs a SuperLikeAnimation
 * on it and removes it when that animation ends. Each heart has its own view and animator, so
 * several can float at once.
 */
package com.ixvafen.gugu.view.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixvafen.gugu.R;

/**
 * A layer over the cards where hearts float up: addLoveView at a screen point, or a super-like
 * bubble with its own animation whose end is reported.
 */
public class Superlike extends FrameLayout {

    public interface AnimationListener {
        void onAnimationEnd(Like like);
    }

    public Superlike(Context context) { this(context, null); }
    public Superlike(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Superlike(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void addLoveView(float x, float y) {
        // Float coordinates are truncated to whole pixels, and no end listener is passed.
        createLongPointBubbleAt((int) x, (int) y, new SuperLikeAnimation(), null);
    }

    public void createLongPointBubbleAt(int x, int y, SuperLikeAnimation animation, final AnimationListener listener) {
        final Like like = new Like(getContext());
        like.setImageResource(R.drawable.ic_superlike_heart);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        addView(like, new LayoutParams(size, size));
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        // The point is in screen coordinates, so the layout's own screen origin and half the heart
        // size are subtracted. At density 3 the heart is 192 px, and a point (540, 900) with the
        // layout at (0, 100) gives a translation of (444, 704).
        like.setTranslationX(x - origin[0] - size / 2f);
        like.setTranslationY(y - origin[1] - size / 2f);
        // The heart rises by a third of this layout's height.
        Animator animator = animation.create(like, getHeight() / 3f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // The heart is removed before the listener runs, so the listener receives a
                // detached view.
                removeView(like);
                if (listener != null) listener.onAnimationEnd(like);
            }
        });
        animator.start();
    }
}
