// Stand-in for PanoramaImageView's GyroscopeObserver (com.gjiazhe.panoramaimageview): turns gyroscope rotation into pan progress for its views.
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public class GyroscopeObserver implements SensorEventListener {
    private static final double MAX_ROTATE_RADIAN = Math.PI / 9;
    private final List<PanoramaImageView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double rotateX, rotateY;

    public void register(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        lastTimestamp = 0;
        rotateX = rotateY = 0;
    }

    public void unregister() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        sensorManager = null;
    }

    void addView(PanoramaImageView view) {
        if (!views.contains(view)) views.add(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            double dt = (event.timestamp - lastTimestamp) * 1e-9;
            rotateX = clamp(rotateX + event.values[0] * dt);
            rotateY = clamp(rotateY + event.values[1] * dt);
            for (PanoramaImageView view : views) {
                view.setProgress((float) (rotateY / MAX_ROTATE_RADIAN), (float) (rotateX / MAX_ROTATE_RADIAN));
            }
        }
        lastTimestamp = event.timestamp;
    }

    private static double clamp(double radian) {
        return Math.max(-MAX_ROTATE_RADIAN, Math.min(MAX_ROTATE_RADIAN, radian));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
