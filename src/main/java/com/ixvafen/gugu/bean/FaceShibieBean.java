/*
 * Carries a top-level int code beside a data object holding an int status; both are read-only.
 */
package com.ixvafen.gugu.bean;

public class FaceShibieBean {
    private int code;
    private FaceShibieBean.DataBean data;

    public int getCode() {
        return code;
    }

    public FaceShibieBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
