/*
 * Request parameters prefilled with the fields every call sends: member id, Unix time in seconds,
 * platform, app version, language, coordinates and address; callers may add or overwrite keys.
 */
package com.ixvafen.gugu.network;

import com.ixvafen.gugu.util.AppPrefs;

import java.util.HashMap;

public class BaseMap extends HashMap<String, String> {

    public BaseMap() {
        super();
        put("memberId", AppPrefs.getMemberId());
        put("timestamp", System.currentTimeMillis() / 1000 + "");
        put("from", "android");
        put("version", "3.2");
        put("languageId", AppPrefs.getLanguageCode());
        put("lng", AppPrefs.getLongitude() + "");
        put("lat", AppPrefs.getLatitude() + "");
        put("address", AppPrefs.getAddress());
    }
}
