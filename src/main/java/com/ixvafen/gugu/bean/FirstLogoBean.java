/*
 * Wraps four ints, status, switchFlag, userLevel and needLevel, read through getters; this class
 * does no comparison between the two level values and leaves that to whoever reads them.
 */
package com.ixvafen.gugu.bean;

public class FirstLogoBean {
    private FirstLogoBean.DataBean data;

    public FirstLogoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private int switchFlag;
        private int userLevel;
        private int needLevel;

        public int getStatus() {
            return status;
        }

        public int getSwitchFlag() {
            return switchFlag;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getNeedLevel() {
            return needLevel;
        }
    }
}
