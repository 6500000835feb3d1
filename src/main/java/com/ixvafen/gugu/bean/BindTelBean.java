/*
 * Response payload with an image path, a user and a list of power entries, all read and written
 * through plain getters and setters. The user and userpower fields reuse nested types from
 * LoginInfoBean. The UserBean and UserpowerBean classes declared inside this file are separate
 * types with similar fields. Nothing is copied or checked: getters return the stored references
 * and setters replace them.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class BindTelBean {


    /**
     * userpower : [{"num":3,"type":3,"name":"开启认证","authsetId":1},{"num":3,"type":2,"name":"保持8小时在线，每次+15","authsetId":7}]
     */

    private String imgpath;
    /**
     * Typed with LoginInfoBean's nested UserBean, not the UserBean declared below, so editing this
     * file's nested class does not change what this field holds.
     */
    private LoginInfoBean.DataBean.UserBean user;
    /**
     * Typed with LoginInfoBean's nested UserpowerBean, not the UserpowerBean declared below, and
     * null until setUserpower is called.
     */
    private List<LoginInfoBean.DataBean.UserpowerBean> userpower;

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public LoginInfoBean.DataBean.UserBean getUser() {
        return user;
    }

    public void setUser(LoginInfoBean.DataBean.UserBean user) {
        this.user = user;
    }

    public List<LoginInfoBean.DataBean.UserpowerBean> getUserpower() {
        return userpower;
    }

    public void setUserpower(List<LoginInfoBean.DataBean.UserpowerBean> userpower) {
        this.userpower = userpower;
    }

    /**
     * Standalone user record that adds token, userName and imgpath to the fields in the sample
     * above. No field of the outer class has this type, so instances exist only where code builds
     * them directly.
     */
    public static class UserBean {
        /**
         * imei :
         * sex : 保密
         * hidden : 0
         * img : img/IfQD135535310542603553.jpg
         * AppAuthorization :
         * setsex : 0
         * setborn : 0
         * settel : 1
         * memberId : 44
         * setimg : 0
         */

        private String imei;
        private String userName;
        private String sex;
        private int hidden;
        private String img;
        private String AppAuthorization;
        /**
         * In the sample, setsex, setborn, settel and setimg hold 0 or 1. They are plain ints and
         * no setter checks their range.
         */
        private int setsex;
        private int setborn;
        private String token;
        private int settel;
        private int memberId;
        private int setimg;
        /**
         * Kept apart from the outer class's imgpath; the two strings are set independently and
         * never copied into each other.
         */
        private String imgpath;

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getHidden() {
            return hidden;
        }

        public void setHidden(int hidden) {
            this.hidden = hidden;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAppAuthorization() {
            return AppAuthorization;
        }

        public void setAppAuthorization(String AppAuthorization) {
            this.AppAuthorization = AppAuthorization;
        }

        public int getSetsex() {
            return setsex;
        }

        public void setSetsex(int setsex) {
            this.setsex = setsex;
        }

        public int getSetborn() {
            return setborn;
        }

        public void setSetborn(int setborn) {
            this.setborn = setborn;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getSettel() {
            return settel;
        }

        public void setSettel(int settel) {
            this.settel = settel;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getSetimg() {
            return setimg;
        }

        public void setSetimg(int setimg) {
            this.setimg = setimg;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }

    /**
     * One power entry: num and type ints, a display name and an authsetId, shaped like the
     * userpower sample at the top of the outer class.
     */
    public static class UserpowerBean {
        /**
         * num : 3
         * type : 3
         * name : 开启认证
         * authsetId : 1
         */

        private int num;
        private int type;
        private String name;
        private int authsetId;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAuthsetId() {
            return authsetId;
        }

        public void setAuthsetId(int authsetId) {
            this.authsetId = authsetId;
        }
    }
}
