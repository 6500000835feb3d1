// Stand-in for Baidu face's usage statistics (Ast): there is no statistics server, so hits are only counted.
package com.baidu.aip.face.stat;

import java.util.HashMap;
import java.util.Map;

public class Ast {
    private static final Ast INSTANCE = new Ast();
    private final Map<String, Integer> hits = new HashMap<>();

    public static Ast getInstance() {
        return INSTANCE;
    }

    public synchronized void faceHit(String name) {
        Integer n = hits.get(name);
        hits.put(name, n == null ? 1 : n + 1);
    }
}
