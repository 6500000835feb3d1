package com.ixvafen.gugu.bean;

public class SongBean {
    private SongBean.DataBean data;

    public SongBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean empty;

        public boolean isEmpty() {
            return empty;
        }
    }
}
