/*
 * Wraps a single int status inside a data object; it can be read but never set here.
 */
package com.ixvafen.gugu.bean;

public class DelundergoBean {
    private DelundergoBean.DataBean data;

    public DelundergoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
