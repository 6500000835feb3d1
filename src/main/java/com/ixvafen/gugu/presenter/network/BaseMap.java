/*
 * Prefills a String-to-String map with common request fields: member id, Unix time in seconds,
 * platform, version, language, longitude, latitude and address, all read when the map is
 * constructed.
 */
package com.ixvafen.gugu.presenter.network;

import java.util.HashMap;

public class BaseMap extends HashMap<String, String> {
    public BaseMap() {
        put("memberId", com.ixvafen.gugu.util.Utils.getMemberId());
        // Whole seconds since the epoch, fixed when the map is built rather than when a request is
        // sent.
        put("timestamp", System.currentTimeMillis() / 1000 + "");
        put("from", "android");
        put("version", "4.1.9");
        put("languageId", com.ixvafen.gugu.util.Utils.getLanguage());
        put("lng", com.ixvafen.gugu.util.Utils.getLon() + "");
        put("lat", com.ixvafen.gugu.util.Utils.getLat() + "");
        put("address", com.ixvafen.gugu.util.Utils.getAddress());
    }
}
