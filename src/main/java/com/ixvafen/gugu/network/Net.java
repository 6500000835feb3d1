/*
 * Holds the shared base URL and creates request builders. GET requests resolve the base URL when
 * they run, while POST joins it to the path at creation, so setBaseUrl must be called before POST.
 */
package com.ixvafen.gugu.network;

import android.app.Application;

import com.ixvafen.gugu.base.BaseApp;

public class Net {

    private static Application sContext = BaseApp.getInstance();
    public static String baseUrl;


    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile Net singleton = null;

    private Net() {
    }

    public static Net getInstance() {
        if (singleton == null) {
            synchronized (Net.class) {
                if (singleton == null) {
                    singleton = new Net();
                }
            }
        }
        return singleton;
    }

    public void setBaseUrl(String baseUrl) {
        Net.baseUrl = baseUrl;
    }

    public static GetRequest GET(String url) {
        return new GetRequest(url);
    }

    public static Request POST(String url) {
        return new Request(baseUrl + url);
    }
}
