/*
 * Response carrying a single integer status under data.
 */
package com.ixvafen.gugu.bean;

public class UserinfoOneBean {
    private UserinfoOneBean.DataBean data;

    public UserinfoOneBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Keeps Java's default 0 when nothing fills it.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
