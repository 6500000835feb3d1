/*
 * Holds a list of square items, each with its text, image, ids, view count and image list. The
 * nested SquareBean is also the element type of SquareDatailsBean.recommend, so adding, removing
 * or renaming a field here changes both uses. None of these classes implements Serializable, and
 * every field is only stored and returned, with nothing checked or derived.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SqureBean {

    /**
     * Null until set. Test it before iterating.
     */
    private List<SquareBean> square;

    public List<SquareBean> getSquare() {
        return square;
    }

    public void setSquare(List<SquareBean> square) {
        this.square = square;
    }

    public static class SquareBean {

        private int addtime;
        private String content;
        private String img;
        /**
         * isHeart is an int flag with no meaning enforced here. It defaults to 0 until set.
         */
        private int isHeart;
        private int memberId;
        /**
         * sareID is a String, separate from the int squareId, and nothing keeps the two in step.
         */
        private String sareID;
        private int squareId;
        private int templateId;
        /**
         * topicId is a String here, while TopicBean.Topic.topicId is an int. Matching them needs a
         * conversion that fails on a non-numeric value.
         */
        private String topicId;
        private String userName;
        private int viewCount;
        /**
         * Typed as this file's own SquareImgBean, which is separate from the identically shaped
         * class nested in SquareDatailsBean.
         */
        private List<SquareImgBean> squareImg;

        public int getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public int getIsHeart() {
            return isHeart;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getSareID() {
            return sareID;
        }

        public int getSquareId() {
            return squareId;
        }

        public int getTemplateId() {
            return templateId;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getUserName() {
            return userName;
        }

        public int getViewCount() {
            return viewCount;
        }

        public List<SquareImgBean> getSquareImg() {
            return squareImg;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsHeart(int isHeart) {
            this.isHeart = isHeart;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setSareID(String sareID) {
            this.sareID = sareID;
        }

        public void setSquareId(int squareId) {
            this.squareId = squareId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setSquareImg(List<SquareImgBean> squareImg) {
            this.squareImg = squareImg;
        }

        /**
         * Same four fields as SquareDatailsBean.SquareBean.SquareImgBean, but a distinct type, so
         * lists of one cannot be assigned to the other.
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
