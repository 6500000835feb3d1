/*
 * Holds a total string and a list of UrlBean elements; both are read through getters and have no
 * setters.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class MyLikeArticleBean {
    private MyLikeArticleBean.DataBean data;

    public MyLikeArticleBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private List<UrlBean> url;

        public String getTotal() {
            return total;
        }

        public List<UrlBean> getUrl() {
            return url;
        }
    }
}
