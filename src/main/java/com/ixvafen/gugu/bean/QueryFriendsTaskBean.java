/*
 * Holds a response listing task rows: a code, a msg and a list of DataBean entries with only
 * getters and setters. Each row mixes a String date with int addtime, updatetime and deltime
 * fields, plus status and isremind ints.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

/**
 * 查看朋友里面的今日任务
 */

public class QueryFriendsTaskBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; the getter returns the stored list itself rather than a copy.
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

        private int addtime;
        private String content;
        /**
         * date is text while the other time-named fields are ints. Comparing two dates with
         * compareTo goes character by character, so "10" orders before "9" unless the text is
         * zero-padded.
         */
        private String date;
        private int deltime;
        private String img;
        private int isremind;
        private int memberId;
        /**
         * status and isremind are ints; this class defines no allowed values, and an unset row
         * reads 0 for both.
         */
        private int status;
        private int updatetime;
        private String userName;
        private int tId;

        public int getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public int getDeltime() {
            return deltime;
        }

        public String getImg() {
            return img;
        }

        public int getIsremind() {
            return isremind;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getStatus() {
            return status;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * The accessors gettId and settId keep the field's lowercase t right after get and set.
         */
        public int gettId() {
            return tId;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeltime(int deltime) {
            this.deltime = deltime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsremind(int isremind) {
            this.isremind = isremind;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void settId(int tId) {
            this.tId = tId;
        }
    }
}
