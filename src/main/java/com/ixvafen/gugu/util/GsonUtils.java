/*
 * Parses JSON text into a given class with one Gson instance built in the static initializer,
 * returning whatever Gson returns.
 */
package com.ixvafen.gugu.util;

import com.google.gson.Gson;

public class GsonUtils {

    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(json, classOfT);
        }
        return t;
    }
}
