// Stand-in for JPush's JPushInterface: push is not rebuilt (no push server or device registration), so the device
// never gets a registration id ("") and alias requests report a failure code; nothing is pushed.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    /** The code an alias request reports: the device is not registered with a push server. */
    public static final int ERROR_NOT_REGISTERED = 6002;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(ERROR_NOT_REGISTERED, alias, null));
        }
    }
}
