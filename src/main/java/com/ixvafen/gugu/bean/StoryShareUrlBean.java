/*
 * Wraps a data object with one url string, read through getData().getUrl(); either level may be
 * null.
 */
package com.ixvafen.gugu.bean;

public class StoryShareUrlBean {
    private StoryShareUrlBean.DataBean data;

    public StoryShareUrlBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
