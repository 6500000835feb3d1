// Part of the Baidu search stand-in: delivers results on the main thread, as the SDK's callbacks come.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public final class Searches {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Searches() {
    }

    public static void deliver(Runnable r) {
        HANDLER.post(r);
    }
}
