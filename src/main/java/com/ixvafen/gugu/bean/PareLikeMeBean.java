/*
 * Keeps total and the user list directly on the outer class, with no DataBean wrapper. Each
 * UserBean holds memberId, userName, img, sex, addtime, lastTime, isForever and map as strings,
 * and pairtype as an int.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class PareLikeMeBean {
    private String total;
    private List<PareLikeMeBean.UserBean> user;

    public String getTotal() {
        return total;
    }

    public List<PareLikeMeBean.UserBean> getUser() {
        return user;
    }

    public static class UserBean {
        private String memberId;
        private String userName;
        private String img;
        private String sex;
        private String addtime;
        private String lastTime;
        /**
         * isForever and map are strings rather than booleans or ints, so any check on them
         * compares text.
         */
        private String isForever;
        private String map;
        private int pairtype;

        public String getMemberId() {
            return memberId;
        }

        public String getUserName() {
            return userName;
        }

        public String getImg() {
            return img;
        }

        public String getSex() {
            return sex;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getIsForever() {
            return isForever;
        }

        public String getMap() {
            return map;
        }

        public int getPairtype() {
            return pairtype;
        }
    }
}
