/*
 * Wraps one square comment: its text, the author's name and id, an image string, a square id, a
 * long addtime and a list of child entries. The child list reuses the SonBean type nested in
 * SquareCommentBeans instead of declaring its own, so both beans share that shape.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ChildsquareCommentBean {
    private ChildsquareCommentBean.SquareCommentBean squareComment;

    public ChildsquareCommentBean.SquareCommentBean getSquareComment() {
        return squareComment;
    }

    public static class SquareCommentBean {
        private List<SquareCommentBeans.SquareCommentBean.SonBean> son;
        private long addtime;
        private String content;
        private String userName;
        private String imgs;
        private String squareId;
        /**
         * memberId is kept as a String.
         */
        private String memberId;

        public List<SquareCommentBeans.SquareCommentBean.SonBean> getSon() {
            return son;
        }

        public long getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getImgs() {
            return imgs;
        }

        public String getSquareId() {
            return squareId;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
