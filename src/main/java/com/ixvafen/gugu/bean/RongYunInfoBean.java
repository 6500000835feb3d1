/*
 * Wraps a data object describing one user: a name, an image, a remainCount string, a double
 * progress and two int flags, isAi and checked.
 */
package com.ixvafen.gugu.bean;

public class RongYunInfoBean {
    private RongYunInfoBean.DataBean data;

    public RongYunInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String img;
        /**
         * remainCount is a string while progress is a double, so callers that compare or show them
         * must convert each accordingly.
         */
        private String remainCount;
        private double progress;
        /**
         * isAi and checked are ints, not booleans, and they read 0 when unfilled.
         */
        private int isAi;
        private int checked;

        public String getUserName() {
            return userName;
        }

        public String getImg() {
            return img;
        }

        public String getRemainCount() {
            return remainCount;
        }

        public double getProgress() {
            return progress;
        }

        public int getIsAi() {
            return isAi;
        }

        public int getChecked() {
            return checked;
        }
    }
}
