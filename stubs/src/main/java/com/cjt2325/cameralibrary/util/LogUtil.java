// Stand-in for CameraLibrary's LogUtil (com.cjt2325.cameralibrary.util).
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "CJT";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
