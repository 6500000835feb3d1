/*
 * Holds a list of NoticeBean entries under data.notice, each exposing one content string.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class NewsListBean {
    private NewsListBean.DataBean data;

    public NewsListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewsListBean.DataBean.NoticeBean> notice;

        public List<NewsListBean.DataBean.NoticeBean> getNotice() {
            return notice;
        }

        /**
         * content has no setter, so it stays null unless filled reflectively.
         */
        public static class NoticeBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
