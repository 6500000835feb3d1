/*
 * Models a Serializable response envelope of code, msg and a data block that carries a count, a
 * list of profile entries and an extra int, slideTimesToImproveInfo. Setters only store values and
 * getters only return them, so nothing is computed or checked. Every nested class implements
 * Serializable, so a filled envelope can be serialized as one object graph.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class WorkFirstPageBean implements Serializable {

    /**
     * Reads 0 until set, the same as a received 0.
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
     * Must stay Serializable, because serializing the envelope also writes this non-transient data
     * field.
     */
    public static class DataBean implements Serializable {

        /**
         * Held apart from list, and nothing here keeps it equal to list.size().
         */
        private int count;
        private List<ListBean> list;
        /**
         * An int that defaults to 0 when never set. Nothing in this class reads it or compares it
         * with count.
         */
        private int slideTimesToImproveInfo;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list itself, or null when none was set, so check for null before
         * iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getSlideTimesToImproveInfo() {
            return slideTimesToImproveInfo;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setSlideTimesToImproveInfo(int slideTimesToImproveInfo) {
            this.slideTimesToImproveInfo = slideTimesToImproveInfo;
        }

        /**
         * Serializable because its instances are written as elements of list.
         */
        public static class ListBean implements Serializable {

            private String city;
            private String company;
            private String district;
            private String img;
            /**
             * isAddFriend and isLoveFriends are ints, not booleans, so values other than 0 and 1
             * are kept unchanged.
             */
            private int isAddFriend;
            private int isLoveFriends;
            private String major;
            private int memberId;
            /**
             * nickName and userName are separate fields, and neither falls back to the other when
             * null.
             */
            private String nickName;
            /**
             * position and positions are distinct fields, each set and read on its own.
             */
            private String position;
            private String positions;
            private String province;
            private String school;
            /**
             * Stored as any int, with no range enforced.
             */
            private int shuzi;
            private String userName;

            public String getCity() {
                return city;
            }

            public String getCompany() {
                return company;
            }

            public String getDistrict() {
                return district;
            }

            public String getImg() {
                return img;
            }

            public int getIsAddFriend() {
                return isAddFriend;
            }

            public int getIsLoveFriends() {
                return isLoveFriends;
            }

            public String getMajor() {
                return major;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPosition() {
                return position;
            }

            public String getPositions() {
                return positions;
            }

            public String getProvince() {
                return province;
            }

            public String getSchool() {
                return school;
            }

            public int getShuzi() {
                return shuzi;
            }

            public String getUserName() {
                return userName;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIsAddFriend(int isAddFriend) {
                this.isAddFriend = isAddFriend;
            }

            public void setIsLoveFriends(int isLoveFriends) {
                this.isLoveFriends = isLoveFriends;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public void setShuzi(int shuzi) {
                this.shuzi = shuzi;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
