/*
 * Wraps two ints, count and status, inside a data object; both are only read, and both stay 0 when
 * never assigned.
 */
package com.ixvafen.gugu.bean;

public class CommentCountBean {
    private CommentCountBean.DataBean data;

    public CommentCountBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private int status;

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }
    }
}
