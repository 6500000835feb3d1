/*
 * Holds a list of comments, where each comment may carry its own nested list of son entries. Both
 * levels are plain holders that only store and return what they are given. The outer wrapper does
 * not implement Serializable, but each comment and son entry does, so individual items can be
 * serialized while the wrapper cannot.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class SquareCommentBeans {

    /**
     * Null until set. The getter returns the same list reference, so adding or removing items
     * through it changes this bean.
     */
    private List<SquareCommentBean> squareComment;

    public List<SquareCommentBean> getSquareComment() {
        return squareComment;
    }

    public void setSquareComment(List<SquareCommentBean> squareComment) {
        this.squareComment = squareComment;
    }

    /**
     * memId and memberId are two separate int fields here, and setting one leaves the other
     * unchanged.
     */
    public static class SquareCommentBean implements Serializable {

        /**
         * addtime is a long in this file, while the square and topic beans store their addtime as
         * an int.
         */
        private long addtime;
        private int commentId;
        private String content;
        private String imgs;
        private String imgsher;
        private int memId;
        private int memberId;
        /**
         * sonNum is stored on its own and is never worked out from son. For example, calling
         * setSon with a list of three entries leaves sonNum at whatever value it had before, so
         * the two can disagree.
         */
        private int sonNum;
        private int squareId;
        private String userName;
        private String userNameher;
        /**
         * May be null or empty. Test it before iterating, because this class does not default it
         * to an empty list.
         */
        private List<SonBean> son;

        public long getAddtime() {
            return addtime;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public String getImgsher() {
            return imgsher;
        }

        public int getMemId() {
            return memId;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getSonNum() {
            return sonNum;
        }

        public int getSquareId() {
            return squareId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNameher() {
            return userNameher;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setImgsher(String imgsher) {
            this.imgsher = imgsher;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setSonNum(int sonNum) {
            this.sonNum = sonNum;
        }

        public void setSquareId(int squareId) {
            this.squareId = squareId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNameher(String userNameher) {
            this.userNameher = userNameher;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * A nested entry under a comment, with the same text and image fields as its parent.
         */
        public static class SonBean implements Serializable {

            private long addtime;
            private String content;
            private int fid;
            private String imgs;
            private String imgsher;
            private int memId;
            /**
             * Here memberId and squareId are Strings, while the parent comment stores them as
             * ints. Comparing the two needs a conversion, such as Integer.parseInt, which throws
             * NumberFormatException on a non-numeric or null String.
             */
            private String memberId;
            private String squareId;
            private String userName;
            private String userNameher;

            public long getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public int getFid() {
                return fid;
            }

            public String getImgs() {
                return imgs;
            }

            public String getImgsher() {
                return imgsher;
            }

            public int getMemId() {
                return memId;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getSquareId() {
                return squareId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNameher() {
                return userNameher;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setImgsher(String imgsher) {
                this.imgsher = imgsher;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setSquareId(String squareId) {
                this.squareId = squareId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNameher(String userNameher) {
                this.userNameher = userNameher;
            }
        }
    }
}
