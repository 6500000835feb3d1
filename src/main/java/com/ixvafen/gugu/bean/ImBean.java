/*
 * Carries an int code, a msg string and a DataBean with two int fields, seniorVerify and isVerify.
 * No setter or constructor writes them, so they stay 0 or null unless set reflectively.
 */
package com.ixvafen.gugu.bean;

public class ImBean {
    private int code;
    private String msg;
    private ImBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ImBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int seniorVerify;
        private int isVerify;

        public int getSeniorVerify() {
            return seniorVerify;
        }

        public int getIsVerify() {
            return isVerify;
        }
    }
}
