/*
 * Holds the full data of one story. It has song fields (id, name, singer and image), the author's
 * image and name, addtime, a label name and id, an address, content text, color and
 * backgroundColor, a vertical int, an image list, storyId, the like state, likeCount and memberId.
 * Only islike and likeCount have setters, so a caller can change the like state and count locally
 * after reading.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SquareStoryDatailsBean {
    private SquareStoryDatailsBean.DataBean data;

    public SquareStoryDatailsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String songId;
        private String songName;
        private String singer;
        private String songImg;
        private String userImg;
        private String userName;
        /**
         * addtime is kept as a string, so any date comparison needs parsing first.
         */
        private String addtime;
        private String labelName;
        private String address;
        private String content;
        /**
         * color and backgroundColor are plain strings, and this class does not check their format.
         */
        private String color;
        /**
         * vertical is an int and reads 0 when unfilled.
         */
        private int vertical;
        private List<SquareStoryDatailsBean.DataBean.ImgListBean> imgList;
        private String backgroundColor;
        /**
         * storyId is a string here, whereas SendStoryBean holds its storyId as an int, so matching
         * the two needs a conversion.
         */
        private String storyId;
        private int islike;
        private int likeCount;
        private int memberId;
        private int labelId;

        public String getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }

        public String getSinger() {
            return singer;
        }

        public String getSongImg() {
            return songImg;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getColor() {
            return color;
        }

        public int getVertical() {
            return vertical;
        }

        public List<SquareStoryDatailsBean.DataBean.ImgListBean> getImgList() {
            return imgList;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getStoryId() {
            return storyId;
        }

        public int getIslike() {
            return islike;
        }

        /**
         * setIslike and setLikeCount are independent, so a caller toggling the like must update
         * both. For example, going from islike 0 with likeCount 5 means calling setIslike(1) and
         * setLikeCount(6).
         */
        public void setIslike(int islike) {
            this.islike = islike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        /**
         * memberId and labelId are ints, while songId and storyId are strings.
         */
        public int getMemberId() {
            return memberId;
        }

        public int getLabelId() {
            return labelId;
        }

        public static class ImgListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
