/*
 * Holds two strings, loveme and mylove, inside DataBean. Both are null until set, and nothing here
 * writes them.
 */
package com.ixvafen.gugu.bean;

public class CenterLikeNumBean {
    private CenterLikeNumBean.DataBean data;

    public CenterLikeNumBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String loveme;
        private String mylove;

        public String getLoveme() {
            return loveme;
        }

        public String getMylove() {
            return mylove;
        }
    }
}
