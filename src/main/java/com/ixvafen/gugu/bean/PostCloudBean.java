/*
 * Here data is a bare int, not a nested holder; unset, it is 0.
 */
package com.ixvafen.gugu.bean;

public class PostCloudBean {
    private int data;

    public int getData() {
        return data;
    }
}
