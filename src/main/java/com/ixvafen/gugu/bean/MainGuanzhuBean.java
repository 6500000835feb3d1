/*
 * Wraps a DataBean with one read-only int status, structured like IsRemoveChatBean and
 * IsSoulUserBean.
 */
package com.ixvafen.gugu.bean;

public class MainGuanzhuBean {
    private MainGuanzhuBean.DataBean data;

    public MainGuanzhuBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
