/*
 * Response whose data holds four integer flags about a member, read as raw numbers; nothing here
 * gives their values meaning.
 */
package com.ixvafen.gugu.bean;

public class UserStatusBean {
    /**
     * No setter exists, so this stays null unless filled by reflection.
     */
    private UserStatusBean.DataBean data;

    public UserStatusBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int unPair;
        private int direction;
        private int meNoSay;
        private int meIsVerify;

        public int getUnPair() {
            return unPair;
        }

        public int getDirection() {
            return direction;
        }

        public int getMeNoSay() {
            return meNoSay;
        }

        public int getMeIsVerify() {
            return meIsVerify;
        }
    }
}
