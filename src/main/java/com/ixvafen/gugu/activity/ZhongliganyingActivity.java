/*
 * Reads the accelerometer and, on each touch down, shows the latest readings and moves an image by
 * them. The sensor listener is registered in onResume and removed in onPause, and each reading
 * overwrites the x, y and z fields. onTouchEvent only reads those fields, so before the first
 * sensor event it sees zeros.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

/**
 * 重力感应
 */
public class ZhongliganyingActivity extends AppCompatActivity {

    @BindView(R.id.img_baixue)
    ImageView imgBaixue;
    SensorManager mSensorManager;
    Sensor mSensor;
    /**
     * These hold the latest acceleration per axis, cut to a whole number by the int cast in
     * onSensorChanged, so a reading of 2.7 is stored as 2.0.
     */
    float x = 0;
    float y = 0;
    float z = 0;

    SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            //这三个方向上的加速度值
            x = (int) event.values[0];
            y = (int) event.values[1];
            z = (int) event.values[2];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhongliganying);
        ButterKnife.bind(this);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);//获取传感器管理服务
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onPause() {
        mSensorManager.unregisterListener(sensorListener);//解绑
        super.onPause();
    }

    @Override
    public void onResume() {
        //第三个参数，传递数据的速度类型,从快到慢依次有：SENSOR_DELAY_FASTEST, SENSOR_DELAY_GAME, SENSOR_DELAY_UI, SENSOR_DELAY_NORMAL
        //根据不同的应用，需要的反应速率不同，具体根据实际情况设定
        mSensorManager.registerListener(sensorListener, mSensor, SensorManager.SENSOR_DELAY_GAME);//绑定
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mSensorManager.registerListener(sensorListener, mSensor, SensorManager.SENSOR_DELAY_GAME);//绑定
            // Floats print with a decimal part, so the toast reads, for example, x=3.0; y=-1.0;
            // z=9.0.
            String info = "x=" + x + "; y=" + y + "; z=" + z;
            Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
            // Copies the image's current width and height into new params before the margins are
            // set.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgBaixue.getLayoutParams());
            // Each whole unit of acceleration moves the image 200 pixels: y=3 gives topMargin 600
            // and x=-2 gives leftMargin -400.
            params.topMargin = (int) y * 200;
            params.leftMargin = (int) x * 200;
            imgBaixue.setLayoutParams(params);
        }
        return super.onTouchEvent(event);
    }
}
