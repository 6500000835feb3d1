/*
 * Wraps a data object carrying url, title, content and img strings, a leave string and the int
 * fields isVip, hotNum, remainCount and status; none of them has a setter.
 */
package com.ixvafen.gugu.bean;

public class ShareBean {
    private ShareBean.DataBean data;

    public ShareBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isVip;
        private String url;
        private String title;
        private String content;
        private String img;
        /**
         * leave is a string, unlike the int counts after it, so it needs parsing before any
         * numeric use.
         */
        private String leave;
        private int hotNum;
        /**
         * remainCount is an int here, whereas RongYunInfoBean keeps a field of the same name as a
         * string.
         */
        private int remainCount;
        private int status;

        public int getIsVip() {
            return isVip;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getLeave() {
            return leave;
        }

        public int getHotNum() {
            return hotNum;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public int getStatus() {
            return status;
        }
    }
}
