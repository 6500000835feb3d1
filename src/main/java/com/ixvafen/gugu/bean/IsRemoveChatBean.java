/*
 * Wraps a DataBean with a single int status; it has no setter, so status reads 0 unless filled
 * reflectively.
 */
package com.ixvafen.gugu.bean;

public class IsRemoveChatBean {
    private IsRemoveChatBean.DataBean data;

    public IsRemoveChatBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
