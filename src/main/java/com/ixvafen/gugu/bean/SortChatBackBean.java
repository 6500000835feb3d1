/*
 * Wraps a data object holding one videoPath string; getData() returns null when no data part was
 * filled in.
 */
package com.ixvafen.gugu.bean;

public class SortChatBackBean {
    private SortChatBackBean.DataBean data;

    public SortChatBackBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String videoPath;

        public String getVideoPath() {
            return videoPath;
        }
    }
}
