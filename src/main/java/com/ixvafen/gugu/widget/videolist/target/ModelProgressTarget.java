/*
 * Adds per-model progress reporting to a wrapped Glide target. Load start registers this object
 * with VideoListGlideModule under the model's key and reports an unknown length. Failure, success
 * and clearing unregister it and hide progress before passing the event on. onProgress sorts raw
 * byte counts into the subclass hooks, and the stopped flag drops any report outside the tracking
 * window.
 */
package com.ixvafen.gugu.widget.videolist.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ixvafen.gugu.widget.videolist.VideoListGlideModule;

public abstract class ModelProgressTarget<T, Z> extends WrappingTarget<Z> implements
        VideoListGlideModule.ProgressListener {

    /**
     * Starts true, so progress reports that arrive before startTracking are ignored.
     */
    private boolean stopped = true;
    private T model;

    public ModelProgressTarget(Target<Z> target) {
        this(null, target);
    }

    public ModelProgressTarget(T model, Target<Z> target) {
        super(target);
        this.model = model;
    }

    protected abstract void updateProgress(long bytesRead, long expectedLength);

    protected abstract void showIndeterminateProgress();

    protected abstract void onComplete();

    protected abstract void hideProgress();

    protected String toKey(T model) {
        return String.valueOf(model);
    }

    @Override
    public float getGranularity() {
        return 1;
    }

    public void startTracking() {
        VideoListGlideModule.addListener(toKey(model), this);
        stopped = false;
        // stopped must be cleared first, or this unknown-length report would be dropped instead of
        // showing the indeterminate state.
        onProgress(0, Long.MAX_VALUE);
    }

    @Override
    public void onProgress(long bytesRead, long expectedLength) {
        if (stopped) {
            return;
        }

        // Long.MAX_VALUE marks an unknown total, and equal counts mean the download has finished.
        if (expectedLength == Long.MAX_VALUE) {
            showIndeterminateProgress();
        } else if (bytesRead == expectedLength) {
            onComplete();
        } else {
            updateProgress(bytesRead, expectedLength);
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        startTracking();
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        stopTracking();
        super.onLoadFailed(drawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        stopTracking();
        super.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        stopTracking();
        super.onLoadCleared(placeholder);
    }

    public void stopTracking() {
        stopped = true;
        // Reads the model before it is cleared, so the listener is removed under the same key it
        // was added with.
        T model = this.model;
        hideProgress();
        VideoListGlideModule.removeListener(toKey(model));
        this.model = null;
    }
}
