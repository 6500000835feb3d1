/*
 * Carries an error code set once through the constructor and read back.
 */
package com.ixvafen.gugu.bean;

public class WXBean {
    private int errorCode;

    public WXBean(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
