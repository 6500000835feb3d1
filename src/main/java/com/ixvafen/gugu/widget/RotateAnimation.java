/*
 * Rotates a view around its vertical centre line with a Camera, two full turns in one second at
 * constant speed.
 */
package com.ixvafen.gugu.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Spins a view about its vertical axis like a coin (the red packet's open button), two turns in one second.
 */
public class RotateAnimation extends Animation {
    private final View view;
    private final Camera camera = new Camera();

    public RotateAnimation(View view) {
        this.view = view;
        setDuration(1000);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float centerX = view.getWidth() / 2f;
        float centerY = view.getHeight() / 2f;
        Matrix matrix = t.getMatrix();
        camera.save();
        // The angle grows linearly to 720 degrees; e.g. at a quarter of the time the view is at
        // 180 degrees, showing its back.
        camera.rotateY(720 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifting the centre to the origin before the rotation and back after makes the turn
        // happen around the view's centre instead of its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
