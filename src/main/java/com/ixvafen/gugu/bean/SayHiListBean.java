/*
 * Holds a greeting list response: a code, a msg and a DataBean whose only field is a list of
 * GreetBean entries. Each GreetBean stores addtime, content, img, fid, memberId and userName
 * through getter and setter pairs with no checks.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

/**
 * 功能描述：问候列表实体类
 */
public class SayHiListBean {
    /**
     * Both data and, inside it, greet stay null until assigned, so reading entries means checking
     * two levels for null.
     */
    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * The getter returns this same list, not a copy, so adding to the result changes the bean.
         */
        private List<GreetBean> greet;

        public List<GreetBean> getGreet() {
            return greet;
        }

        public void setGreet(List<GreetBean> greet) {
            this.greet = greet;
        }

        public static class GreetBean {

            /**
             * addtime is an int, so a caller holding a long must cast when calling setAddtime, and
             * values above 2147483647 wrap.
             */
            private int addtime;
            private String content;
            private int fid;
            private String img;
            private int memberId;
            private String userName;

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
