// Stand-in for RongCloud's RLog: the SDK's log, written to android.util.Log.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
