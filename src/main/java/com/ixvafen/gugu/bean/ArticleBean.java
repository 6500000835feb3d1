/*
 * DataBean holds a list of UrlBean entries, null until set and read-only here.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ArticleBean {
    public static class DataBean {
        private List<UrlBean> url;

        public List<UrlBean> getUrl() {
            return url;
        }
    }
}
