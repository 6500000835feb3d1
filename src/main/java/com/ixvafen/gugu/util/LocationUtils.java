/*
 * Gets the device location through the location SDK's LocationClient, stores the coordinates and
 * address parts in preferences through SPUtils, and passes the first result to the caller's
 * callback. startLocation and startLocationOnce store the callback and then build a new client,
 * stopping any earlier one. Both ask for bd09ll coordinates, the address and the nearby POI list;
 * the once variant also asks for a single fix. MyLocationListener shares callBack, isGet and
 * context with the outer instance.
 */
package com.ixvafen.gugu.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.mm.opensdk.utils.Log;

//定位工具
public class LocationUtils {
    /**
     * Replaced on each start, and the previous client is stopped first, so each instance runs only
     * one client.
     */
    private LocationClient mLocationClient;
    private LocationCallBack callBack;
    /**
     * Set on the first delivered result and not cleared here, so later fixes are still stored in
     * preferences but never forwarded, and later errors are not reported.
     */
    private boolean isGet = false;
    private Context context;

    public LocationUtils(Context context) {
        // Holds the application context, so the client and the preference writes keep no Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public interface LocationCallBack {
        void onReceiveLocation(BDLocation bdLocation);

        void onError();
    }

    public void startLocation(LocationCallBack callBack) {
        this.callBack = callBack;
        getLocation();
    }

    public void startLocationOnce(LocationCallBack callBack) {
        this.callBack = callBack;
        getLocationOnce();
    }

    private void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(context); // 声明LocationClient类

        mLocationClient.registerLocationListener(new MyLocationListener()); // 注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(true);// 需要周边POI列表
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void getLocationOnce() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(context); // 声明LocationClient类

        mLocationClient.registerLocationListener(new MyLocationListener()); // 注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(true);// 需要周边POI列表
        // Asks for one fix instead of continuing updates.
        option.setOnceLocation(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                // A null result reports an error only while nothing has been delivered yet.
                if (callBack != null && !isGet) {
                    callBack.onError();
                }
                return;
            }
            SPUtils.put(context, "lon", bdLocation.getLongitude() + "");
            SPUtils.put(context, "lat", bdLocation.getLatitude() + "");
            SPUtils.put(context, "country", bdLocation.getCountry());
            SPUtils.put(context, "province", bdLocation.getProvince());
            SPUtils.put(context, "city", bdLocation.getCity());
            SPUtils.put(context, "district", bdLocation.getDistrict());
            SPUtils.put(context, "street", bdLocation.getStreet());
            // Joins the parts with "$", giving "province$city$district$street$number". Any null
            // part is written as the text "null".
            String address = bdLocation.getProvince() + "$" + bdLocation.getCity() + "$" + bdLocation.getDistrict() + "$" + bdLocation.getStreet()+"$"+ bdLocation.getStreetNumber();
            SPUtils.put(context, "address", address);
            Log.i(">>>>>地址>>", address);
            // isGet is set before the call, so a result that arrives during the callback is not
            // forwarded a second time.
            if (callBack != null && !isGet) {
                isGet = true;
                callBack.onReceiveLocation(bdLocation);
            }

        }
    }
}
