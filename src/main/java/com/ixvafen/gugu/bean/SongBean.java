/*
 * Holds a top-level list rather than an object, and each entry has a url string and an empty flag.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SongBean {
    private List<SongBean.DataBean> data;

    public List<SongBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private boolean empty;

        public String getUrl() {
            return url;
        }

        /**
         * This returns only the stored flag and does not look at url.
         */
        public boolean isEmpty() {
            return empty;
        }
    }
}
