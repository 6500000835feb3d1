/*
 * Wraps a DataBean with one int type, read through getType; it is 0 when never filled.
 */
package com.ixvafen.gugu.bean;

public class NeedToImproveBean {
    private NeedToImproveBean.DataBean data;

    public NeedToImproveBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
