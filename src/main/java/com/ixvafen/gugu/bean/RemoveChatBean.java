/*
 * Wraps a data object with one int status; an unfilled status reads 0, so 0 cannot be told apart
 * from absence.
 */
package com.ixvafen.gugu.bean;

public class RemoveChatBean {
    private RemoveChatBean.DataBean data;

    public RemoveChatBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
