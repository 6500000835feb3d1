/*
 * Adds start and end callbacks to a frame animation. Starting a one-shot animation sums every
 * frame's duration and posts one end callback on the main thread after that delay. Stopping a
 * looping animation that was running cancels any pending end and reports it at once.
 */
package com.ixvafen.gugu.manager;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A frame animation that tells a listener when it starts and ends: a one-shot one ends after its
 * last frame, a looping one when it is stopped.
 */
public class MyFrameAnimation extends AnimationDrawable {

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnFrameAnimationListener listener;
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onEnd();
            }
        }
    };

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onStart();
        }
        if (isOneShot()) {
            long total = 0;
            // For example, three frames of 100 ms post the end 300 ms after start.
            for (int i = 0; i < getNumberOfFrames(); i++) {
                total += getDuration(i);
            }
            // A restart replaces the pending end instead of adding a second one.
            handler.removeCallbacks(endRunnable);
            handler.postDelayed(endRunnable, total);
        }
    }

    @Override
    public void stop() {
        // Read before super.stop(), which clears the running state.
        boolean wasRunning = isRunning();
        super.stop();
        if (wasRunning && !isOneShot()) {
            handler.removeCallbacks(endRunnable);
            endRunnable.run();
        }
    }
}
