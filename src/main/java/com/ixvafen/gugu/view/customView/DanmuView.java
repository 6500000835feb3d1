/*
 * Floats text items across a RelativeLayout. addDanmu creates a white single-line TextView, places
 * it in one of four rows, and starts a linear six-second slide from the right edge to just past
 * the left edge; when the slide ends, the view is removed. Every live animator is kept in a list
 * so that setPaused can pause or resume all of them. addDanmu pauses a new animator at once if the
 * view is already paused.
 */
package com.ixvafen.gugu.view.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvafen.gugu.base.DanmuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Bullet comments: each added one crosses the view from right to left on a random row; pausing holds them. */
public class DanmuView extends RelativeLayout {

    /**
     * The view height is split into this many equal rows, and each new item picks one at random.
     */
    private static final int ROWS = 4;
    private final Random random = new Random();
    private final List<Animator> running = new ArrayList<>();
    private boolean paused;

    public DanmuView(Context context) { this(context, null); }
    public DanmuView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public DanmuView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void addDanmu(DanmuBean bean) {
        final TextView text = new TextView(getContext());
        text.setText(bean.getContent());
        text.setTextColor(Color.WHITE);
        text.setSingleLine();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Math.max keeps the row height positive before layout; with a height of 0 each row is
        // 0.25 px tall, so every item lands at the top. A height of 200 gives rows at 0, 50, 100
        // and 150.
        float rowHeight = Math.max(getHeight(), 1) / (float) ROWS;
        lp.topMargin = (int) (random.nextInt(ROWS) * rowHeight);
        addView(text, lp);
        // Measuring here gives the text's width before layout, so the end value puts the text
        // fully off the left edge while the start value of getWidth() puts it just off the right
        // edge.
        text.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        final ObjectAnimator a = ObjectAnimator.ofFloat(text, View.TRANSLATION_X, getWidth(), -text.getMeasuredWidth());
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(6000);
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(a);
                removeView(text);
            }
        });
        running.add(a);
        a.start();
        // The animator is started before it is paused, so an item added while paused waits at the
        // right edge until setPaused(false).
        if (paused) a.pause();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // A copy is iterated so that the running list can change during the loop without breaking
        // the iteration.
        for (Animator a : new ArrayList<>(running)) {
            if (paused) a.pause(); else a.resume();
        }
    }
}
