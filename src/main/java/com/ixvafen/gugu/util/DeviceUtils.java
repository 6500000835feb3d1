/*
 * Builds a device identifier string, inserts comma separators into a digit string, and serializes
 * a map to JSON with Gson. The three static methods share no state.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;

import java.util.Map;

public class DeviceUtils {
    /**
     * 获取设备id唯一标识 aid:android_id; sn:serial
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        // The format is "ps", then "sn" plus the serial, then "aid" plus the ANDROID_ID, and each
        // part is skipped when its value is empty. If a lookup throws, whatever has been built so
        // far is returned.
        deviceId.append("ps");
        try {
            String sn = Build.SERIAL;
            if (sn != null && !sn.isEmpty()) {
                deviceId.append("sn");
                deviceId.append(sn);
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty()) {
                deviceId.append("aid");
                deviceId.append(androidId);
            }
        } catch (Exception e) {
        }
        return deviceId.toString();
    }

    // 每三位插入逗号，然后去掉最后一个逗号
    public static String formatWithCommas(String str) {
        // Reversing the string lets the groups of three be counted from the rightmost digit.
        String str1 = new StringBuilder(str).reverse().toString();
        if (str1.equals("0")) return str1;
        String temp = "";
        label:
        for (int i = 0; i < str1.length(); i++) {
            int start = i * 3;
            int end = start + 3;
            if (end > str1.length()) {
                int len = str1.length();
                temp += str1.substring(start, len);
                break label;
            } else {
                // For "1234567", the reversed string "7654321" becomes "765," then "432," and then
                // a final partial group "1".
                temp += str1.substring(start, end) + ",";
            }
        }
        // When the length is a multiple of three, the last slice is empty and leaves a trailing
        // comma, which is removed here.
        if (temp.endsWith(",")) temp = temp.substring(0, temp.length() - 1);

        String str2 = new StringBuilder(temp).reverse().toString();


        // After reversing back, this removes the rightmost comma, so every other comma is kept.
        str = str2.substring(0, str2.lastIndexOf(",")) + str2.substring(str2.lastIndexOf(",") + 1, str2.length());
        return str.toString();
    }

    /**
     * 示例：toJson2(paramsMap)
     */
    public static String toJson2(final Map map) {
        Gson gson = new Gson();
        // Gson serializes the raw map from its runtime entries.
        String json = gson.toJson(map);
        return json;
    }
}
