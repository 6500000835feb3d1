/*
 * Holds only an int code, which reads 0 when missing.
 */
package com.ixvafen.gugu.bean;

public class SuplikeBean {
    private int code;

    public int getCode() {
        return code;
    }
}
