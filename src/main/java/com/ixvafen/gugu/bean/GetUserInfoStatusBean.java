/*
 * Wraps one int field named photo under data; it reads as 0 when absent, and getData() is null
 * when data is unset.
 */
package com.ixvafen.gugu.bean;

public class GetUserInfoStatusBean {
    private GetUserInfoStatusBean.DataBean data;

    public GetUserInfoStatusBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int photo;

        public int getPhoto() {
            return photo;
        }
    }
}
