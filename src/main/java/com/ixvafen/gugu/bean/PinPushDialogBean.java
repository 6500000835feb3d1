/*
 * Holds a response with a code, a msg and one DataBean, whose followStory list holds
 * FollowStoryBean entries. The two nested classes share eight fields: imgId, imgPath, labelId,
 * labelName, memberId, profilePhoto, storyId and thumbnail. DataBean adds followCount and the
 * list, and FollowStoryBean adds isFriend. Every member is a bare getter or setter with no checks.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class PinPushDialogBean {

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
     * Static nested class: it can be created on its own and keeps no reference to an enclosing
     * PinPushDialogBean.
     */
    public static class DataBean {

        /**
         * followCount is stored, not computed. Nothing here keeps it equal to followStory.size(),
         * so a count of 3 may sit beside a null or empty list.
         */
        private int followCount;
        private int imgId;
        /**
         * imgPath and thumbnail are separate strings; setting one does not fill in the other.
         */
        private String imgPath;
        private int labelId;
        private String labelName;
        private int memberId;
        private String profilePhoto;
        private int storyId;
        private String thumbnail;
        /**
         * Null until setFollowStory is called. The getter returns this very list, so changes made
         * through it alter the bean.
         */
        private List<FollowStoryBean> followStory;

        public int getFollowCount() {
            return followCount;
        }

        public int getImgId() {
            return imgId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public int getStoryId() {
            return storyId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public List<FollowStoryBean> getFollowStory() {
            return followStory;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public void setStoryId(int storyId) {
            this.storyId = storyId;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setFollowStory(List<FollowStoryBean> followStory) {
            this.followStory = followStory;
        }

        /**
         * Entry in followStory. It has no followCount or list of its own, so the nesting stops at
         * one level. It shares no supertype with DataBean, so copying between the two goes field
         * by field.
         */
        public static class FollowStoryBean {

            private int imgId;
            private String imgPath;
            /**
             * isFriend is an int rather than a boolean. This class gives no meaning to its values,
             * and an unset entry reads 0.
             */
            private int isFriend;
            private int labelId;
            private String labelName;
            private int memberId;
            private String profilePhoto;
            private int storyId;
            private String thumbnail;

            public int getImgId() {
                return imgId;
            }

            public String getImgPath() {
                return imgPath;
            }

            public int getIsFriend() {
                return isFriend;
            }

            public int getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getProfilePhoto() {
                return profilePhoto;
            }

            public int getStoryId() {
                return storyId;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setImgId(int imgId) {
                this.imgId = imgId;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setIsFriend(int isFriend) {
                this.isFriend = isFriend;
            }

            public void setLabelId(int labelId) {
                this.labelId = labelId;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setProfilePhoto(String profilePhoto) {
                this.profilePhoto = profilePhoto;
            }

            public void setStoryId(int storyId) {
                this.storyId = storyId;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
