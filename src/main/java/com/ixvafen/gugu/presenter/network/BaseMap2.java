/*
 * Prefills the same fields as BaseMap, but in a String-to-Object map so callers can add values of
 * other types; every prefilled value is a String.
 */
package com.ixvafen.gugu.presenter.network;

import java.util.HashMap;

public class BaseMap2 extends HashMap<String, Object> {
    public BaseMap2() {
        put("memberId", com.ixvafen.gugu.util.Utils.getMemberId());
        // Seconds since the epoch, captured at construction time.
        put("timestamp", System.currentTimeMillis() / 1000 + "");
        put("from", "android");
        put("version", "4.1.9");
        put("languageId", com.ixvafen.gugu.util.Utils.getLanguage());
        put("lng", com.ixvafen.gugu.util.Utils.getLon() + "");
        put("lat", com.ixvafen.gugu.util.Utils.getLat() + "");
        put("address", com.ixvafen.gugu.util.Utils.getAddress());
    }
}
