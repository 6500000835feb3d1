/*
 * Holds an int directly in data, without the DataBean wrapper that GuStateBean1 uses.
 */
package com.ixvafen.gugu.bean;

public class GuStateBean {
    private int data;

    public int getData() {
        return data;
    }
}
