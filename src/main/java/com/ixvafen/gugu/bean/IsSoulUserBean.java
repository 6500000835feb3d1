/*
 * Wraps a DataBean exposing one read-only int status, the same structure as IsRemoveChatBean;
 * status defaults to 0.
 */
package com.ixvafen.gugu.bean;

public class IsSoulUserBean {
    private IsSoulUserBean.DataBean data;

    public IsSoulUserBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
