package com.ixvafen.gugu.bean;

public class WXBean {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
