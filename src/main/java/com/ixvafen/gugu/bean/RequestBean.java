/*
 * Carries a top-level int code and a message string, both read-only to callers.
 */
package com.ixvafen.gugu.bean;

public class RequestBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
