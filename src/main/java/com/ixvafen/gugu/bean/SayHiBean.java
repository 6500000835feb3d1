/*
 * Carries an int code and a message string, the same shape as RequestBean.
 */
package com.ixvafen.gugu.bean;

public class SayHiBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
