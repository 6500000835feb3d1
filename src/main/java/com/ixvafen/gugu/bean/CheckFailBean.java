/*
 * Wraps one data object holding verification ints, a remaining count, redPacket and result ints
 * and a list of content entries, each pairing a num string with an imagepath string; nothing here
 * has a setter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class CheckFailBean {
    private CheckFailBean.DataBean data;

    public CheckFailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int seniorVerify;
        private int verify;
        private int isverify;
        /**
         * remainCount is a String while its neighbours are ints, so callers must parse it before
         * comparing.
         */
        private String remainCount;
        private int redPacket;
        private int result;
        private List<CheckFailBean.DataBean.ContentBean> content;

        public int getSeniorVerify() {
            return seniorVerify;
        }

        public int getVerify() {
            return verify;
        }

        public int getIsverify() {
            return isverify;
        }

        public String getRemainCount() {
            return remainCount;
        }

        public int getRedPacket() {
            return redPacket;
        }

        public int getResult() {
            return result;
        }

        public List<CheckFailBean.DataBean.ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * num is text too; this class converts nothing.
             */
            private String num;
            private String imagepath;

            public String getNum() {
                return num;
            }

            public String getImagepath() {
                return imagepath;
            }
        }
    }
}
