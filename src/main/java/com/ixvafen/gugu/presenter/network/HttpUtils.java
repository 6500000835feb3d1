/*
 * Helpers that add common fields to a caller's parameter map and encrypt the whole map into one
 * "args" entry, either as a RequestBody or as a String. common() builds lang, timestamp, platform
 * and version, and getMaps uses the BaseMap fields instead. Every merging helper changes the map
 * passed in. getJson serializes a map with Gson.
 */
package com.ixvafen.gugu.presenter.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HttpUtils {
    /**
     * With HTML escaping disabled, characters such as < and & are written to the JSON unchanged.
     */
    private static Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public static Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        String lan = (String) SPUtils.get(BaseApp.getContext(), "str_language", "en");
        if (!TextUtils.isEmpty(lan)) {
            // Only zh-CN and zh-TW give "2"; any other value, empty included, gives "1".
            if (lan.equals("zh-CN") || lan.equals("zh-TW")) {
                map.put("lang", "2");
            } else {
                map.put("lang", "1");
            }
        } else {
            map.put("lang", "1");
        }

        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("platform", "android");
        map.put("version", "4.1.9");
        return map;
    }

    public static Map<String, RequestBody> getBodyMap(HashMap map) {
        // Common fields overwrite any caller entries with the same keys.
        map.putAll(common());
        Map<String, RequestBody> map1 = new HashMap<>();
        String args = GeneralUtil.encryptParams(map);
        RequestBody body = ToolsUtils.getBody(args);
        map1.put("args", body);

        GeneralUtil.encryptParams(map);
        return map1;
    }

    public static String getJson(HashMap<String, Object> map) {
        return gson.toJson(map);

    }

    public static Map<String, Object> getMap(Map map) {
        map.putAll(common());
        Map<String, Object> map1 = new HashMap<>();
        String args = GeneralUtil.encryptParams(map);
        map1.put("args", args);

        GeneralUtil.encryptParams(map);
        return map1;
    }

    public static Map<String, Object> getMaps(HashMap map) {
        // BaseMap fields such as memberId and timestamp replace the caller's values for those
        // keys.
        map.putAll(new BaseMap());
        Map<String, Object> map1 = new HashMap<>();
        String args = GeneralUtil.encryptParams(map);
        map1.put("args", args);

        GeneralUtil.encryptParams(map);
        return map1;
    }
}
