/*
 * A single shared instance adds one TextView per sent comment to the container FrameLayout. A
 * linear translationX animation slides it from the container's right edge to just past its left,
 * then the view is removed. A running counter spreads comments over four rows, so each new one
 * goes on the row below the last and wraps back to the top. Both the context and the container are
 * held weakly, and send does nothing until setDanmakuContainer has supplied a container that is
 * still alive.
 */
package com.ixvafen.gugu.widget.danmakulib.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Flies bullet comments right to left across a container, on rotating lines so that consecutive ones do not
 * overlap.
 */
public class DanmakuManager {
    private static final int LINES = 4;
    private static final DanmakuManager INSTANCE = new DanmakuManager();

    private WeakReference<Context> context;
    private WeakReference<FrameLayout> container;
    /**
     * Counter of sent comments; its remainder by LINES picks the row.
     */
    private int nextLine;

    public static DanmakuManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void setDanmakuContainer(FrameLayout container) {
        this.container = new WeakReference<>(container);
    }

    public void send(Danmaku danmaku) {
        final FrameLayout parent = container == null ? null : container.get();
        Context ctx = context == null ? null : context.get();
        // Without a live container, or with empty text, nothing is added.
        if (parent == null || danmaku == null || TextUtils.isEmpty(danmaku.text)) {
            return;
        }
        // If init was never called, or its context is gone, the container's own context builds the
        // view.
        if (ctx == null) {
            ctx = parent.getContext();
        }
        final TextView view = new TextView(ctx);
        view.setText(danmaku.text);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, danmaku.size);
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
        view.setTextColor(Color.parseColor(danmaku.color));
        view.setShadowLayer(2, 1, 1, Color.BLACK);
        int lineHeight = (int) (danmaku.size * 1.5f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Row height is 1.5 times the text size. With size 40 the rows sit at 0, 60, 120 and 180
        // px, and the fifth comment returns to 0.
        lp.topMargin = lineHeight * (nextLine++ % LINES);
        parent.addView(view, lp);
        // Before the container is laid out its width is 0, so the screen width is used as the
        // start position instead.
        int width = parent.getWidth() > 0 ? parent.getWidth() : ctx.getResources().getDisplayMetrics().widthPixels;
        // The width is measured with the paint because the new view is not laid out yet; ending at
        // -textWidth carries the whole text off the left edge.
        float textWidth = view.getPaint().measureText(danmaku.text);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", width, -textWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(danmaku.duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view on end stops finished comments from piling up in the
                // container.
                parent.removeView(view);
            }
        });
        animator.start();
    }
}
