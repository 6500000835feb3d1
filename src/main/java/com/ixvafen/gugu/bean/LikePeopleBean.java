/*
 * Models a response made of an integer code, a message and a DataBean. The DataBean holds counters
 * and flags plus a list of PairsBean people entries. Each PairsBean carries one person's age,
 * birth date, images, intro, location, member id, sex and status. Values flow in through setters
 * or field access and out through getters; nothing is computed or checked.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class LikePeopleBean  {

    /**
     * The code and msg sit beside data at the top level, so a caller can read the outcome before
     * touching data, which may be null.
     */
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
     * It is static nested, so instances exist without an outer LikePeopleBean.
     */
    public static class DataBean {

        private int count;
        private int ispair;
        private int mode;
        /**
         * The pairs list is held by reference and stays null until set; callers that iterate it
         * must allow for that.
         */
        private List<PairsBean> pairs;

        public int getCount() {
            return count;
        }

        public int getIspair() {
            return ispair;
        }

        public int getMode() {
            return mode;
        }

        public List<PairsBean> getPairs() {
            return pairs;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIspair(int ispair) {
            this.ispair = ispair;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setPairs(List<PairsBean> pairs) {
            this.pairs = pairs;
        }

        /**
         * Each entry describes one person in the pairs list, as plain values with no derived
         * fields.
         */
        public static class PairsBean {

            private int age;
            private String born;
            private String img;
            private String intro;
            private int isinvited;
            /**
             * The latitude and longitude are strings, not numbers, so any map use must parse them
             * first.
             */
            private String lat;
            private String lng;
            private int memberId;
            private int pairtype;
            private int sex;
            private int status;
            private String thumbimg;
            /**
             * The timesd field is an int here, while LoginBean.User keeps a field of the same name
             * as a string.
             */
            private int timesd;
            private String userName;

            public int getAge() {
                return age;
            }

            public String getBorn() {
                return born;
            }

            public String getImg() {
                return img;
            }

            public String getIntro() {
                return intro;
            }

            public int getIsinvited() {
                return isinvited;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getPairtype() {
                return pairtype;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public String getThumbimg() {
                return thumbimg;
            }

            public int getTimesd() {
                return timesd;
            }

            public String getUserName() {
                return userName;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setBorn(String born) {
                this.born = born;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIsinvited(int isinvited) {
                this.isinvited = isinvited;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setPairtype(int pairtype) {
                this.pairtype = pairtype;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setThumbimg(String thumbimg) {
                this.thumbimg = thumbimg;
            }

            public void setTimesd(int timesd) {
                this.timesd = timesd;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * These two fields are public and have no accessors, so they are read and written
         * directly.
         */
        public int me_danger;
        public int her_manager;
        /**
         * These six fields have getters but no setters, so nothing in this class writes them. They
         * keep 0 or null unless something sets the private fields directly, such as
         * reflection-based parsing.
         */
        private int seniorVerify;
        private int isverify;
        private int verify;
        private int remainCount;
        private int redPacket;
        /**
         * The filter is text that this class never interprets.
         */
        private String filter;

        public int getSeniorVerify() {
            return seniorVerify;
        }

        public int getIsverify() {
            return isverify;
        }

        public int getVerify() {
            return verify;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public int getRedPacket() {
            return redPacket;
        }

        public String getFilter() {
            return filter;
        }
    }
}
