/*
 * Answers whether the device has a connected network, and builds the request header map from saved
 * settings and device info. The three connectivity methods give the same answer.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvafen.gugu.base.BaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Network state and the headers every request carries.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        // No context means not connected.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * The same headers network.Request sends: language, version, platform, the sign-in token and
     * the push registration id from the saved settings, and the device.
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headMap = new HashMap<>();
        // Empty strings are used when the settings hold no token or push id.
        String token = (String) SpUtils.getValue(BaseApp.getInstance(), "AppAuthorization", "");
        String registerId = (String) SpUtils.getValue(BaseApp.getInstance(), "registration_id", "");
        // The saved language flag, true when unset, maps to lang "2"; otherwise lang is "1".
        boolean chinese = (boolean) SpUtils.getValue(BaseApp.getInstance(), "is_language", true);
        headMap.put("lang", chinese ? "2" : "1");
        headMap.put("version", "3.2");
        headMap.put("platform", "android");
        headMap.put("AppAuthorization", "" + token);
        headMap.put("registration_id", registerId);
        headMap.put("os", CommonUtils.getSystemVersion());
        headMap.put("device", CommonUtils.getDeviceModel());
        return headMap;
    }
}
