/*
 * Drives a CircularProgressBar from the download progress that the base class reports. The bar is
 * shown at 0 when tracking starts and set to a whole percentage while bytes arrive. It is hidden
 * on completion or whenever tracking stops.
 */
package com.ixvafen.gugu.widget.videolist.target;

import android.view.View;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;

/**
 * Shows a wrapped VideoFileTarget's download progress of the model's URL in a CircularProgressBar
 * that is hidden when tracking stops.
 */
public class CircularProgressTarget extends ModelProgressTarget<String, File> {

    private final CircularProgressBar progressBar;

    public CircularProgressTarget(String model, VideoFileTarget target, CircularProgressBar progressBar) {
        super(model, target);
        this.progressBar = progressBar;
    }

    @Override
    protected void updateProgress(long bytesRead, long expectedLength) {
        // Whole percentage: 512 of 2048 bytes gives 51200 / 2048 = 25. Multiplying in long keeps
        // large byte counts from overflowing before the division.
        progressBar.setProgress((int) (bytesRead * 100L / expectedLength));
    }

    @Override
    protected void showIndeterminateProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    @Override
    protected void onComplete() {
        hideProgress();
    }

    @Override
    protected void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public float getGranularity() {
        return 0.1F;
    }
}
