/*
 * Thin wrappers over android.util.Log at debug and error level.
 */
package com.ixvafen.gugu.util;

import android.util.Log;

/**
 * Debug and error logging under a tag.
 */
public class LogUtil {

    public static void log(String msg) {
        log("LogUtil", msg);
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null" rather than passing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }
}
