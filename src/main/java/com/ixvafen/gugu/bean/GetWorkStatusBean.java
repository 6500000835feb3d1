/*
 * Wraps one int status under data; it reads as 0 when absent, and getData() returns null when data
 * is unset.
 */
package com.ixvafen.gugu.bean;

public class GetWorkStatusBean {
    private GetWorkStatusBean.DataBean data;

    public GetWorkStatusBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
