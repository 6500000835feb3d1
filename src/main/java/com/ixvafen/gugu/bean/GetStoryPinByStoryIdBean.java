/*
 * Returns two separate lists under data: list holds full story entries, and followerList holds
 * light entries with only img and memberId. Each story entry carries author fields, text and
 * styling, label and song fields, an image list and several int flags (isFriend, nextFlag, isMain,
 * islike) plus likeCount. islike and likeCount are the only fields with setters, so code holding
 * an entry can update them in place, and because getList() returns the live list the change shows
 * to every reader of the same bean.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetStoryPinByStoryIdBean {
    private GetStoryPinByStoryIdBean.DataBean data;

    public GetStoryPinByStoryIdBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetStoryPinByStoryIdBean.DataBean.ListBean> list;
        private List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> followerList;

        public List<GetStoryPinByStoryIdBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Returns null when no follower list was set, so callers check before iterating.
         */
        public List<GetStoryPinByStoryIdBean.DataBean.FollowerListBean> getFollowerList() {
            return followerList;
        }

        public static class FollowerListBean {
            private String img;
            /**
             * memberId is a String here but an int in ListBean, so matching a follower to a story
             * author needs a conversion; for example String.valueOf(737) equals "737".
             */
            private String memberId;

            public String getImg() {
                return img;
            }

            public String getMemberId() {
                return memberId;
            }
        }

        public static class ListBean {
            private int memberId;
            private int storyId;
            private int isFriend;
            private List<GetStoryPinByStoryIdBean.DataBean.ListBean.ImgListBean> imgList;
            private String userName;
            private String userImg;
            private String content;
            private String color;
            /**
             * An int here, whereas GetStoryOneFriendBean stores vertical as a double.
             */
            private int vertical;
            private String labelName;
            private int nextFlag;
            private String backgroundColor;
            private String address;
            private String songImg;
            private String songId;
            private int islike;
            private int likeCount;
            private int isMain;
            private String songName;
            private String singer;

            public int getMemberId() {
                return memberId;
            }

            public int getStoryId() {
                return storyId;
            }

            public int getIsFriend() {
                return isFriend;
            }

            public List<GetStoryPinByStoryIdBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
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

            public String getLabelName() {
                return labelName;
            }

            public int getNextFlag() {
                return nextFlag;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getAddress() {
                return address;
            }

            public String getSongImg() {
                return songImg;
            }

            public String getSongId() {
                return songId;
            }

            public int getIslike() {
                return islike;
            }

            /**
             * Setting islike does not touch likeCount; for example flipping islike from 0 to 1
             * leaves likeCount at 5 unless setLikeCount(6) is called too.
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

            public int getIsMain() {
                return isMain;
            }

            public String getSongName() {
                return songName;
            }

            public String getSinger() {
                return singer;
            }

            public static class ImgListBean {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
