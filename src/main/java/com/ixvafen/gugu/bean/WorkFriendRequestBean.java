/*
 * Models a response envelope of code, msg and a data block that holds a count and a list of
 * friend-request entries. Its entries carry addressed, block, friendsId, positions and positions1,
 * like WorkAllFriendBean, but without isfriend, school, sortLetters or thumbimg. No class here
 * implements Serializable, and the accessors only store and return values.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class WorkFriendRequestBean {

    /**
     * Defaults to 0 when never set, so 0 alone does not show that a code was received.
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
     * Static nested, so it needs no enclosing WorkFriendRequestBean instance to be created.
     */
    public static class DataBean {

        /**
         * Independent of list, and no code here makes it match list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        /**
         * Returns the list object that was set, not a copy, and returns null when none was set.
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
         * Every field is independent, with plain accessors. An unset int reads 0 and an unset
         * String reads null.
         */
        public static class ListBean {

            private String addressed;
            private int addtime;
            /**
             * block and status are ints stored as given, with no range check.
             */
            private int block;
            private int fid;
            private int friendsId;
            private String img;
            private String majoy;
            private int memberId;
            private String positions;
            private String positions1;
            private int status;
            private String userName;

            public String getAddressed() {
                return addressed;
            }

            public int getAddtime() {
                return addtime;
            }

            public int getBlock() {
                return block;
            }

            public int getFid() {
                return fid;
            }

            public int getFriendsId() {
                return friendsId;
            }

            public String getImg() {
                return img;
            }

            public String getMajoy() {
                return majoy;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getPositions() {
                return positions;
            }

            public String getPositions1() {
                return positions1;
            }

            public int getStatus() {
                return status;
            }

            public String getUserName() {
                return userName;
            }

            public void setAddressed(String addressed) {
                this.addressed = addressed;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setBlock(int block) {
                this.block = block;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setFriendsId(int friendsId) {
                this.friendsId = friendsId;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMajoy(String majoy) {
                this.majoy = majoy;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setPositions1(String positions1) {
                this.positions1 = positions1;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
