/*
 * Models a Serializable response envelope of code and msg, plus a data block with a count and a
 * list of chat-list entries. Every level, from the envelope down to ListBean, implements
 * Serializable, so a filled tree can be written with Java serialization as one graph. Access goes
 * only through getters and setters, which store and return values unchanged.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class WorkChatListBean implements Serializable {

    /**
     * An unset code reads as 0, which cannot be told apart from a received 0.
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
     * Must remain Serializable, because data is a non-transient field of the envelope, and a
     * non-serializable value there makes serialization fail.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept separately from list, and no code here ties it to list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored reference, not a copy, and returns null when unset.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable too, because list elements are written along with the list.
         */
        public static class ListBean implements Serializable {

            /**
             * addtime and endtime are independent ints, and nothing checks their order relative to
             * each other.
             */
            private int addtime;
            private String city;
            private int endtime;
            private int fid;
            private String img;
            private String majoy;
            private int memberId;
            private int pairId;
            private String positions;
            private String province;
            /**
             * Like status and type, it is stored as any int, with no range check.
             */
            private int remove;
            private String school;
            private int status;
            private String thumbimg;
            private int type;
            private String userName;
            /**
             * Starts with a capital letter, unlike the other fields. A mapper that matches by
             * field name expects the key LanguageId exactly, so renaming the field changes the key
             * it reads.
             */
            private String LanguageId;

            public int getAddtime() {
                return addtime;
            }

            public String getCity() {
                return city;
            }

            public int getEndtime() {
                return endtime;
            }

            public int getFid() {
                return fid;
            }

            public String getImg() {
                return img;
            }

            public String getLanguageId() {
                return LanguageId;
            }

            public String getMajoy() {
                return majoy;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getPairId() {
                return pairId;
            }

            public String getPositions() {
                return positions;
            }

            public String getProvince() {
                return province;
            }

            public int getRemove() {
                return remove;
            }

            public String getSchool() {
                return school;
            }

            public int getStatus() {
                return status;
            }

            public String getThumbimg() {
                return thumbimg;
            }

            public int getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setEndtime(int endtime) {
                this.endtime = endtime;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * this. is required because the parameter has the same name as the field. Without it,
             * the assignment would change only the parameter.
             */
            public void setLanguageId(String LanguageId) {
                this.LanguageId = LanguageId;
            }

            public void setMajoy(String majoy) {
                this.majoy = majoy;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setPairId(int pairId) {
                this.pairId = pairId;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRemove(int remove) {
                this.remove = remove;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setThumbimg(String thumbimg) {
                this.thumbimg = thumbimg;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
