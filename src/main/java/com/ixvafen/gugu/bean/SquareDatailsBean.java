/*
 * Holds one square item with its counts, per-item int flags, its own image list and a list of
 * recommended items. The recommended items reuse SqureBean.SquareBean, so any change to that class
 * changes what this bean holds. Nothing here implements Serializable, and no value is computed or
 * checked, so the counts change only when a setter is called.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SquareDatailsBean {

    private SquareBean square;

    public SquareBean getSquare() {
        return square;
    }

    public void setSquare(SquareBean square) {
        this.square = square;
    }

    /**
     * Each of its fields is set separately, and setting one never adjusts another.
     */
    public static class SquareBean {

        /**
         * addtime is an int here, which limits it to 2147483647, while the comment beans store
         * addtime as a long.
         */
        private int addtime;
        /**
         * These counts are stored as given. Setting isHeart, for example, does not change
         * heartNum.
         */
        private int commentNum;
        private String content;
        private int heartNum;
        private String img;
        /**
         * isComment, isHeart and isShare are ints, not booleans. Any int is accepted and no value
         * is given a meaning in this class.
         */
        private int isComment;
        private int isHeart;
        private int isShare;
        private int memberId;
        private String myImg;
        private String myUserName;
        private int shareNum;
        private int squareId;
        private String userName;
        private int viewCount;
        /**
         * Typed as a list of SqureBean.SquareBean, so its items have SqureBean's fields, such as
         * sareID and topicId, and not this class's counts.
         */
        private List<SqureBean.SquareBean> recommend;
        /**
         * Typed as this file's own SquareImgBean. It cannot take a list of
         * SqureBean.SquareBean.SquareImgBean, even though both classes declare the same four
         * fields.
         */
        private List<SquareImgBean> squareImg;

        public int getAddtime() {
            return addtime;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public int getHeartNum() {
            return heartNum;
        }

        public String getImg() {
            return img;
        }

        public int getIsComment() {
            return isComment;
        }

        public int getIsHeart() {
            return isHeart;
        }

        public int getIsShare() {
            return isShare;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMyImg() {
            return myImg;
        }

        public String getMyUserName() {
            return myUserName;
        }

        public int getShareNum() {
            return shareNum;
        }

        public int getSquareId() {
            return squareId;
        }

        public String getUserName() {
            return userName;
        }

        public int getViewCount() {
            return viewCount;
        }

        public List<SqureBean.SquareBean> getRecommend() {
            return recommend;
        }

        public List<SquareImgBean> getSquareImg() {
            return squareImg;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeartNum(int heartNum) {
            this.heartNum = heartNum;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public void setIsHeart(int isHeart) {
            this.isHeart = isHeart;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMyImg(String myImg) {
            this.myImg = myImg;
        }

        public void setMyUserName(String myUserName) {
            this.myUserName = myUserName;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        public void setSquareId(int squareId) {
            this.squareId = squareId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setRecommend(List<SqureBean.SquareBean> recommend) {
            this.recommend = recommend;
        }

        public void setSquareImg(List<SquareImgBean> squareImg) {
            this.squareImg = squareImg;
        }

        /**
         * imagepath and imgpath are two separate String fields. Setting one does not fill the
         * other.
         */
        public static class SquareImgBean {

            private String imagepath;
            private int imgId;
            private String imgpath;
            private int squareId;

            public String getImagepath() {
                return imagepath;
            }

            public int getImgId() {
                return imgId;
            }

            public String getImgpath() {
                return imgpath;
            }

            public int getSquareId() {
                return squareId;
            }

            public void setImagepath(String imagepath) {
                this.imagepath = imagepath;
            }

            public void setImgId(int imgId) {
                this.imgId = imgId;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public void setSquareId(int squareId) {
                this.squareId = squareId;
            }
        }
    }
}
