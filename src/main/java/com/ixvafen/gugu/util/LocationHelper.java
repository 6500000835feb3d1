/*
 * Runs a Baidu location request and saves the fix into shared preferences through SpUtils.
 * requestLocation stores the callback and restarts the LocationClient. LocationListener then
 * writes the coordinates and address parts for every non-null fix, but reports to the callback
 * only the first time.
 */
package com.ixvafen.gugu.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.mm.opensdk.utils.Log;

public class LocationHelper {
    private Context context;
    private LocationClient locationClient;
    private LocationCallback callback;
    /**
     * Set on the first delivered success and never cleared in this class. One helper therefore
     * reports at most one success over all its requests, and no failure after it.
     */
    private boolean locationReceived = false;
    private LocationListener listener;

    public interface LocationCallback {
        void onLocationReceived(BDLocation location);
        void onLocationFailed();
    }

    public LocationHelper(Context context) {
        // Using the application context keeps the helper from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    private void startLocation() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(listener);
        }
        locationClient = new LocationClient(context);
        listener = new LocationListener();
        locationClient.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(true);
        // bd09ll selects Baidu's own latitude/longitude system, so the stored lon and lat values
        // are in that system.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    public void requestLocation(LocationCallback callback) {
        // Each call stops any earlier LocationClient, then builds and starts a new one. The callback
        // is replaced, not added.
        this.callback = callback;
        startLocation();
    }

    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                if (callback != null && !locationReceived) {
                    callback.onLocationFailed();
                }
                return;
            }
            SpUtils.putValue(context, "lon", location.getLongitude() + "");
            SpUtils.putValue(context, "lat", location.getLatitude() + "");
            SpUtils.putValue(context, "country", location.getCountry());
            SpUtils.putValue(context, "province", location.getProvince());
            SpUtils.putValue(context, "city", location.getCity());
            SpUtils.putValue(context, "district", location.getDistrict());
            SpUtils.putValue(context, "street", location.getStreet());
            // Joins province, city, district, street and street number with '$', for example
            // A$B$C$D$12. A null part becomes the text null through string concatenation.
            String address = location.getProvince() + "$" + location.getCity() + "$" + location.getDistrict() + "$" + location.getStreet() + "$" + location.getStreetNumber();
            SpUtils.putValue(context, "address", address);
            Log.i(">>>>>地址>>",address);

            if (callback != null && !locationReceived) {
                locationReceived = true;
                callback.onLocationReceived(location);
            }
        }
    }
}
