/*
 * Wraps one int status in a data object, read through getters only.
 */
package com.ixvafen.gugu.bean;

public class FacescoreBean {
    private FacescoreBean.DataBean data;

    public FacescoreBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
