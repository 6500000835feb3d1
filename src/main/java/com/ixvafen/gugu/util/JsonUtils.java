package com.ixvafen.gugu.util;

/**
 * Parses a JSON reply into a bean (the same Gson parse as GsonUtils.fromJson).
 */
public class JsonUtils {

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GsonUtils.fromJson(json, cls);
    }
}
