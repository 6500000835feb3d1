/*
 * Wraps a DataBean carrying one int isVIP, read through getIsVIP with no setter; unset, it reads
 * 0.
 */
package com.ixvafen.gugu.bean;

public class IsVipBean {
    private IsVipBean.DataBean data;

    public IsVipBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isVIP;

        public int getIsVIP() {
            return isVIP;
        }
    }
}
