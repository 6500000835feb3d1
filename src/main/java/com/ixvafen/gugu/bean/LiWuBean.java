/*
 * Holds one item record in which id, status and select are doubles while price is an int. For
 * example, a getId result of 3.0 still equals the int 3 in a == comparison through widening.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class LiWuBean implements Serializable {
    private double id;
    private double status;
    private String name;
    private int price;
    private double select;
    private String url;
    private String svga;
    /**
     * type and isSelect are public and writable, while the private fields have only getters and
     * cannot be assigned from outside.
     */
    public int type;
    public boolean isSelect;

    public double getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public double getSelect() {
        return select;
    }

    public double getStatus() {
        return status;
    }

    public String getSvga() {
        return svga;
    }

    public String getUrl() {
        return url;
    }
}
