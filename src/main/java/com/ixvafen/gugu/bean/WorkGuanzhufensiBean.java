/*
 * Models a response envelope of code, msg and a data block of a count plus a list of entries, each
 * with profile strings and several ints. None of the classes implements Serializable. The getters
 * return exactly what the setters stored, with no checks or copies.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class WorkGuanzhufensiBean {
    /**
     * 显示关注好友信息
     */

    private int code;
    /**
     * null until set, so callers reading getData().getList() must check both levels for null.
     */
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

    public static class DataBean {

        /**
         * Stored apart from list, and nothing here keeps it equal to list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored reference itself, so changes to it reach this bean, and it returns
         * null when unset.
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
         * Static nested, so it can be created without an enclosing outer instance.
         */
        public static class ListBean {

            private String addressed;
            private int addtime;
            private int fid;
            private String img;
            private String major;
            private int memberId;
            /**
             * position and positions are distinct fields, and both are kept alongside positions1.
             */
            private String position;
            private String positions;
            private String positions1;
            private String school;
            /**
             * type and types are two separate int fields with separate keys, and setting one does
             * not affect the other.
             */
            private int type;
            private int types;
            private String userName;
            /**
             * Defaults to 0 when never set, so a 0 cannot be told from a missing value.
             */
            private int workId;

            public String getAddressed() {
                return addressed;
            }

            public int getAddtime() {
                return addtime;
            }

            public int getFid() {
                return fid;
            }

            public String getImg() {
                return img;
            }

            public String getMajor() {
                return major;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getPosition() {
                return position;
            }

            public String getPositions() {
                return positions;
            }

            public String getPositions1() {
                return positions1;
            }

            public String getSchool() {
                return school;
            }

            public int getType() {
                return type;
            }

            public int getTypes() {
                return types;
            }

            public String getUserName() {
                return userName;
            }

            public int getWorkId() {
                return workId;
            }

            public void setAddressed(String addressed) {
                this.addressed = addressed;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setPositions1(String positions1) {
                this.positions1 = positions1;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setWorkId(int workId) {
                this.workId = workId;
            }
        }
    }
}
