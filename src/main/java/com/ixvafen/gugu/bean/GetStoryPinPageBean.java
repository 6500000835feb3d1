/*
 * Describes a page of story entries under data, together with three int verification fields
 * (seniorVerify, isverify, verify) that apply to the page as a whole. ListBean and every nested
 * type it holds implement Serializable, so an entry can be written with Java serialization
 * provided the List instances inside are serializable as well. Each entry links to other stories
 * through three lists of different shapes: myFollowStory, recentFollowStory and followStory.
 * likeCount, islike, myFollowStory and isclick have setters, so callers can change those on an
 * entry already built.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class GetStoryPinPageBean {
    private GetStoryPinPageBean.DataBean data;

    public GetStoryPinPageBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Plain ints beside list, so they read as 0 when absent and are not repeated on each
         * entry.
         */
        private int seniorVerify;
        private int isverify;
        private int verify;
        private List<GetStoryPinPageBean.DataBean.ListBean> list;

        public int getSeniorVerify() {
            return seniorVerify;
        }

        public int getIsverify() {
            return isverify;
        }

        public int getVerify() {
            return verify;
        }

        /**
         * Returns the live list, so setIslike or setIsclick on an element changes what every later
         * reader of this page sees.
         */
        public List<GetStoryPinPageBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Serializing an entry writes every reachable field, so each field type must be
         * serializable or ObjectOutputStream throws NotSerializableException; every nested bean
         * type below implements Serializable for that reason.
         */
        public static class ListBean implements Serializable {
            private String content;
            private String color;
            private int vertical;
            private int storyId;
            private int memberId;
            /**
             * A String here, unlike the int labelId in GetStoryChainListBean and
             * GetStoryOneFriendBean.
             */
            private String labelId;
            private String labelName;
            private List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> imgList;
            private String userImg;
            private String userName;
            private String backgroundColor;
            private String address;
            private String songImg;
            private String songId;
            private int likeCount;
            private String songName;
            private String singer;
            private int islike;
            /**
             * The three follow lists use different element types: MyFollowStoryBean carries ids,
             * labels and images, RecentFollowStoryBean only images and a profile photo, and
             * FollowStoryBean a story id, one image path and a profile photo.
             */
            private List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> myFollowStory;
            private List<GetStoryPinPageBean.DataBean.ListBean.RecentFollowStoryBean> recentFollowStory;
            private List<GetStoryPinPageBean.DataBean.ListBean.FollowStoryBean> followStory;
            /**
             * A non-transient boolean that starts false; it is serialized with the entry, so a
             * deserialized copy keeps whatever value was set before writing.
             */
            private boolean isclick;

            public String getContent() {
                return content;
            }

            public String getColor() {
                return color;
            }

            public int getVertical() {
                return vertical;
            }

            public int getStoryId() {
                return storyId;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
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

            public int getLikeCount() {
                return likeCount;
            }

            /**
             * Replaces likeCount on this entry only; islike changes separately through setIslike,
             * so both must be set to keep them consistent.
             */
            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getSongName() {
                return songName;
            }

            public String getSinger() {
                return singer;
            }

            public int getIslike() {
                return islike;
            }

            public void setIslike(int islike) {
                this.islike = islike;
            }

            public List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> getMyFollowStory() {
                return myFollowStory;
            }

            /**
             * Replaces the whole list reference rather than merging, so entries in the previous
             * list are dropped from this bean; passing null makes getMyFollowStory() return null.
             */
            public void setMyFollowStory(List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> myFollowStory) {
                this.myFollowStory = myFollowStory;
            }

            public List<GetStoryPinPageBean.DataBean.ListBean.RecentFollowStoryBean> getRecentFollowStory() {
                return recentFollowStory;
            }

            /**
             * followStory and recentFollowStory have no setters, so they keep the list first
             * assigned, though its contents can still change through the returned reference.
             */
            public List<GetStoryPinPageBean.DataBean.ListBean.FollowStoryBean> getFollowStory() {
                return followStory;
            }

            public boolean isIsclick() {
                return isclick;
            }

            public void setIsclick(boolean isclick) {
                this.isclick = isclick;
            }

            public static class FollowStoryBean implements Serializable {
                /**
                 * storyId is a String here while MyFollowStoryBean.storyId is an int, so the two
                 * follow types can't be compared directly.
                 */
                private String storyId;
                private String imgPath;
                private String profilePhoto;

                public String getStoryId() {
                    return storyId;
                }

                public String getImgPath() {
                    return imgPath;
                }

                public String getProfilePhoto() {
                    return profilePhoto;
                }
            }

            /**
             * Shared by ListBean.imgList and MyFollowStoryBean.imgList; its setters let code build
             * image entries by hand, and of its three fields img alone has a getter.
             */
            public static class ImgListBean implements Serializable {
                private String img;
                private int id;
                private String thumbnail;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }
            }

            public static class MyFollowStoryBean implements Serializable {
                private int storyId;
                /**
                 * Uses ListBean.ImgListBean, not RecentFollowStoryBean's own ImgListBean; the
                 * fully qualified names keep the two same-named types apart.
                 */
                private List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> imgList;
                private String profilePhoto;
                private String followStoryId;
                private int memberId;
                private String labelId;
                private String labelName;

                public int getStoryId() {
                    return storyId;
                }

                public void setStoryId(int storyId) {
                    this.storyId = storyId;
                }

                public List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> getImgList() {
                    return imgList;
                }

                public void setImgList(List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> imgList) {
                    this.imgList = imgList;
                }

                public String getProfilePhoto() {
                    return profilePhoto;
                }

                public void setProfilePhoto(String profilePhoto) {
                    this.profilePhoto = profilePhoto;
                }

                /**
                 * followStoryId, memberId, labelId and labelName have setters but no getters in
                 * this class, so values written through these setters are carried along with the
                 * object, for example when it is serialized.
                 */
                public void setFollowStoryId(String followStoryId) {
                    this.followStoryId = followStoryId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setLabelId(String labelId) {
                    this.labelId = labelId;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }
            }

            public static class RecentFollowStoryBean implements Serializable {
                /**
                 * Inside RecentFollowStoryBean the simple name ImgListBean resolves to its own
                 * nested class below, which has only img, so it is not interchangeable with
                 * ListBean.ImgListBean.
                 */
                private List<GetStoryPinPageBean.DataBean.ListBean.RecentFollowStoryBean.ImgListBean> imgList;
                private String profilePhoto;

                public List<GetStoryPinPageBean.DataBean.ListBean.RecentFollowStoryBean.ImgListBean> getImgList() {
                    return imgList;
                }

                public String getProfilePhoto() {
                    return profilePhoto;
                }

                /**
                 * Implements Serializable too, since RecentFollowStoryBean holds a list of it and
                 * is written along with the entry.
                 */
                public static class ImgListBean implements Serializable {
                    private String img;

                    public String getImg() {
                        return img;
                    }
                }
            }
        }
    }
}
