/*
 * Draws four bars of equal width with equal gaps between them, each filled up from the bottom to a
 * fraction of the view's height. While playing, a runnable posted on the view picks new random
 * fractions every 150 ms and redraws, and stop cancels it and resets every bar to 0.3.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** Bouncing audio columns shown while a voice plays: start() animates them, stop() halts them. */
public class AudioColumnView extends View {

    private static final int COLUMNS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * Fractions of the view height: 0.3 at rest and 0.2 to 1.0 while playing.
     */
    private final float[] heights = new float[COLUMNS];
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < COLUMNS; i++) heights[i] = 0.2f + random.nextFloat() * 0.8f;
            invalidate();
            // The runnable reposts itself only while playing; stop both clears the flag and
            // removes any queued run.
            if (playing) postDelayed(this, 150);
        }
    };

    public AudioColumnView(Context context) { this(context, null); }
    public AudioColumnView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public AudioColumnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(0xFFd978f9);
        for (int i = 0; i < COLUMNS; i++) heights[i] = 0.3f;
    }

    public void start() {
        // The guard keeps a second start from posting a second loop, which would double the update
        // rate.
        if (playing) return;
        playing = true;
        post(tick);
    }

    public void stop() {
        playing = false;
        removeCallbacks(tick);
        for (int i = 0; i < COLUMNS; i++) heights[i] = 0.3f;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Four bars and three gaps make seven equal slots; e.g. a 70 px width gives 10 px bars at
        // x 0, 20, 40 and 60.
        float w = getWidth() / (COLUMNS * 2f - 1);
        for (int i = 0; i < COLUMNS; i++) {
            float left = i * 2 * w;
            // The top sits at height times one minus the fraction; e.g. 0.3 on a 100 px view fills
            // y 70 to 100.
            canvas.drawRect(left, getHeight() * (1 - heights[i]), left + w, getHeight(), paint);
        }
    }
}
