/*
 * Runs a repeating location client in the background and publishes each fix. On creation it
 * configures high-accuracy mode, bd09ll coordinates, a 10-second interval, GPS and address lookup,
 * then starts the client. Every result is posted on the EventBus and copied into the static
 * latitude and longitude fields. Only valid results are saved, with their address parts, to
 * preferences. onDestroy unregisters the listener before stopping the client, and binding is not
 * offered.
 */
package com.ixvafen.gugu.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.jokar.multilanguages.library.MultiLanguage;
import com.ixvafen.gugu.util.SpUtils;

import org.simple.eventbus.EventBus;

public class LocationService extends Service {
    /**
     * Last received coordinates, kept static so other classes can read them without binding. They
     * start at 0.0 and keep their last value after the service stops.
     */
    public static double latitude;
    public static double longitude;
    private LocationClient mLocationClient;
    private LocationReceiver mLocationReceiver;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the app's selected language to the base context before the framework attaches
        // it, so resources resolved here follow that setting.
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        Log.e("LocationService", "创建");
        // -----------location config ------------
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类

        //监听函数，有新位置的时候回调
        mLocationReceiver = new LocationReceiver();
        mLocationClient.registerLocationListener(mLocationReceiver);
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(10000);
        //需要返回地址信息
        option.setIsNeedAddress(true);
        //可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(true);
        //可选，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        option.setEnableSimulateGps(true);
        mLocationClient.setLocOption(option);
        //调用LocationClient的start()方法，便可发起定位请求
        mLocationClient.start();
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            // The listener is removed before stop, and the field is nulled so a repeated onDestroy
            // skips this block.
            mLocationClient.unRegisterLocationListener(mLocationReceiver);
            mLocationClient.stop();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
//此处的BDLocation为定位结果信息类，通过它的各种get方法可获取具体的定位结果
            int errorCode = location.getLocType();
            // Posted before the validity check below, so subscribers also receive results that are
            // never saved.
            EventBus.getDefault().post(location);
            // Overwritten even when the fix is rejected below, so these fields can hold
            // Double.MIN_VALUE after a bad result.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Log.i(">>>>地址1", "lat：" + latitude + "lng：" + longitude);
            // A latitude equal to Double.MIN_VALUE stops here, leaving the previously saved
            // preference values untouched.
            if (latitude == Double.MIN_VALUE) {
                return;
            }
            // Stored as strings built by concatenation, e.g. 39.9 becomes "39.9", so readers must
            // parse them back to double.
            SpUtils.putValue(getApplicationContext(), "lon", longitude + "");
            SpUtils.putValue(getApplicationContext(), "lat", latitude + "");

            SpUtils.putValue(getApplicationContext(), "country", location.getCountry());
            SpUtils.putValue(getApplicationContext(), "province", location.getProvince());
            SpUtils.putValue(getApplicationContext(), "city", location.getCity());
            SpUtils.putValue(getApplicationContext(), "district", location.getDistrict());
            SpUtils.putValue(getApplicationContext(), "street", location.getStreet());
            // Joins five parts with "$": province P, city C, district D, street S and number N
            // give "P$C$D$S$N". A null part appears as the text "null".
            String address = location.getProvince() + "$" + location.getCity() + "$" + location.getDistrict() + "$" + location.getStreet() + "$" + location.getStreetNumber();
            SpUtils.putValue(getApplicationContext(), "address", address);


        }
    }
}
