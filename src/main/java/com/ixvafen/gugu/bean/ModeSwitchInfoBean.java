/*
 * Holds an int code and a message string around one DataBean of user fields, filled and read
 * through plain setters and getters. Neither class implements Serializable, so writing an instance
 * to an ObjectOutputStream throws NotSerializableException.
 */
package com.ixvafen.gugu.bean;

public class ModeSwitchInfoBean {

    private int code;
    private DataBean data;
    private String msg;


    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * getData returns null until setData runs, so nested reads need a null check first.
     */
    public static class DataBean {
        /**
         * thumbimg and img are two separate strings with no link kept between them.
         */
        private String thumbimg;
        private int memberId;
        private String img;
        private String userName;
        private int sex;
        /**
         * born is a String, so any date arithmetic needs parsing by the caller. sex, type, focres
         * and isAi are ints stored without range checks.
         */
        private String born;
        private int type;
        private int focres;
        private int isAi;

        public String getThumbimg() {
            return thumbimg;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public int getSex() {
            return sex;
        }

        public String getBorn() {
            return born;
        }

        public int getType() {
            return type;
        }

        public int getFocres() {
            return focres;
        }

        public int getIsAi() {
            return isAi;
        }

        public void setThumbimg(String thumbimg) {
            this.thumbimg = thumbimg;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBorn(String born) {
            this.born = born;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setFocres(int focres) {
            this.focres = focres;
        }

        public void setIsAi(int isAi) {
            this.isAi = isAi;
        }
    }
}
