/*
 * Wraps a DataBean with a single userName string, read through getUserName and never assigned in
 * this code.
 */
package com.ixvafen.gugu.bean;

public class NikeNameBean {
    private NikeNameBean.DataBean data;

    public NikeNameBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
