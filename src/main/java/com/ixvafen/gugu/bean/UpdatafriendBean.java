/*
 * Carries a message string beside a data object that holds an int status and a fid string.
 */
package com.ixvafen.gugu.bean;

public class UpdatafriendBean {
    private UpdatafriendBean.DataBean data;
    private String msg;

    public UpdatafriendBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int status;
        /**
         * fid is a string here, while SquareReplyStoryBean keeps its fid as an int.
         */
        private String fid;

        public int getStatus() {
            return status;
        }

        public String getFid() {
            return fid;
        }
    }
}
