package com.ixvafen.gugu.mybase;

import com.google.gson.Gson;
import com.ixvafen.gugu.api.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofit ApiService. getService serves the "user/", "talk/", "work/" routes, getServices the
 * story and airplane routes, getServiceGU the "api/" routes; all are built on ApiConfig.baseUrl
 * (rebuilt when it changes).
 */
public class Net {

    public static Gson gson;

    private static ApiService service;
    private static String serviceUrl;

    public static ApiService getService() {
        if (service == null || !ApiConfig.baseUrl.equals(serviceUrl)) {
            serviceUrl = ApiConfig.baseUrl;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .client(client)
                    // Replies reach the screens on the main thread, as Retrofit's Android platform delivers them.
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .addConverterFactory(LenientGsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService getServices() {
        return getService();
    }

    public static ApiService getServiceGU() {
        return getService();
    }
}
