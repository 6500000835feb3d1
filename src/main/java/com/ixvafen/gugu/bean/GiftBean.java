/*
 * Describes one gift with name, num, url and svga strings, all read-only; implementing
 * Serializable lets whole instances pass through Java serialization.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class GiftBean implements Serializable {
    private String name;
    /**
     * Kept as text, so a count needs parsing before arithmetic.
     */
    private String num;
    private String url;
    private String svga;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }

    public String getSvga() {
        return svga;
    }
}
