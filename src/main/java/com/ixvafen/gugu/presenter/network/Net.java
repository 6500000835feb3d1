package com.ixvafen.gugu.presenter.network;

import com.ixvafen.gugu.api.ApiConfig;

/**
 * Entry of the presenter requests: paths are joined to baseUrl, taken from ApiConfig.baseUrl when
 * this class loads (GetRequest reads it too).
 */
public class Net {

    public static String baseUrl = ApiConfig.baseUrl;

    public static Request POST(String url) {
        return new Request(baseUrl + url);
    }
}
