/*
 * Holds a chat list response: a code, a msg and a list of DataBean rows, each a flat set of fields
 * with getters and setters. getImg1 and setImg1 read and write the same img field as getImg and
 * setImg, so both names expose one value.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class QueryChatBean {

    private int code;
    private String msg;
    /**
     * data is the list itself, unlike Notice1Bean where lists sit inside a DataBean; it is null
     * when never set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * addtime is a String while lasttime is an int, so the two can't be compared without
         * converting one of them.
         */
        private String addtime;
        private String content;
        private int fid;
        private String img;
        private int ischat;
        private int lasttime;
        private int memberId;
        private String thumbimg;
        private int unpair;
        private String userName;
        private int sId;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public int getFid() {
            return fid;
        }

        public String getImg() {
            return img;
        }

        /**
         * Example: after setImg("a") and then setImg1("b"), both getImg() and getImg1() return
         * "b", because the two setters overwrite one field.
         */
        public String getImg1() {
            return img;
        }

        public int getIschat() {
            return ischat;
        }

        public int getLasttime() {
            return lasttime;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getThumbimg() {
            return thumbimg;
        }

        public int getUnpair() {
            return unpair;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Named getsId rather than getSId because the field name sId starts with a lowercase
         * letter, which the accessor keeps.
         */
        public int getsId() {
            return sId;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg1(String img) {
            this.img = img;
        }

        public void setIschat(int ischat) {
            this.ischat = ischat;
        }

        public void setLasttime(int lasttime) {
            this.lasttime = lasttime;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setThumbimg(String thumbimg) {
            this.thumbimg = thumbimg;
        }

        public void setUnpair(int unpair) {
            this.unpair = unpair;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setsId(int sId) {
            this.sId = sId;
        }

    }
}
