/*
 * Carries a list of detailed story entries under data; each ListBean combines horizontal and
 * vertical as doubles, color and backgroundColor, content and address, author fields, label
 * fields, song fields, follow fields and an image list. No setters exist, so nothing in this class
 * changes a field after it is filled. Absent numbers read as 0 and absent strings or lists as
 * null.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetStoryOneFriendBean {
    private GetStoryOneFriendBean.DataBean data;

    public GetStoryOneFriendBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetStoryOneFriendBean.DataBean.ListBean> list;

        public List<GetStoryOneFriendBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int storyId;
            /**
             * These two are doubles, unlike the int vertical in GetStoryPinByStoryIdBean and
             * GetStoryPinPageBean, so moving values between those beans needs an explicit
             * conversion; casting to int truncates, turning 0.75 into 0.
             */
            private double horizontal;
            private double vertical;
            private String color;
            private String backgroundColor;
            /**
             * followStoryId and followStoryCount are separate ints, both reading as 0 when absent.
             */
            private int followStoryId;
            private String content;
            private String address;
            private int authority;
            private int addtime;
            private int memberId;
            private String userName;
            private String userImg;
            private int labelId;
            private String labelName;
            private String songId;
            private String songName;
            private String singer;
            private String songImg;
            private int followStoryCount;
            /**
             * An int rather than a boolean, so checks compare it against a value; an absent field
             * reads as 0.
             */
            private int nextFlag;
            /**
             * Uses its own ImgListBean with id, img and thumbnail, so its elements can't be passed
             * where GetStoryPinPageBean's image type is expected even though the field names
             * match.
             */
            private List<GetStoryOneFriendBean.DataBean.ListBean.ImgListBean> imgList;

            public int getStoryId() {
                return storyId;
            }

            public double getHorizontal() {
                return horizontal;
            }

            public double getVertical() {
                return vertical;
            }

            public String getColor() {
                return color;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public int getFollowStoryId() {
                return followStoryId;
            }

            public String getContent() {
                return content;
            }

            public String getAddress() {
                return address;
            }

            public int getAuthority() {
                return authority;
            }

            public int getAddtime() {
                return addtime;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public int getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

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

            public int getFollowStoryCount() {
                return followStoryCount;
            }

            public int getNextFlag() {
                return nextFlag;
            }

            public List<GetStoryOneFriendBean.DataBean.ListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public static class ImgListBean {
                private int id;
                private String img;
                private String thumbnail;

                public int getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
