/*
 * Models a reply of an int code, a String msg and a DataBean holding a count and a list of
 * ListBean entries; each entry carries a member's id, name and image plus a list of StoryListBean
 * items, and each item carries its own list of ImgListBean images. All five classes implement
 * Serializable with no declared serialVersionUID, so the whole tree can be written with Java
 * serialization when its lists are serializable, and any field change breaks reading older data.
 * Every class is a plain holder whose getters return fields as stored.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class GetStoryFriendsBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until setData is called, so getData().getList() needs a null check first.
     */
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
     * Static nested and Serializable; it keeps no reference to an outer GetStoryFriendsBean.
     */
    public static class DataBean implements Serializable {

        /**
         * count is set on its own; nothing keeps it equal to list.size(), so a list of 3 with
         * count 10 is accepted as is.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list itself, so edits through the result change this DataBean; it is
         * null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Keeps the given reference; passing null makes getList return null afterwards.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry per member; memberId, userImg and userName here are separate from the
         * same-named fields in each StoryListBean, and no code keeps them equal.
         */
        public static class ListBean implements Serializable {

            private int memberId;
            private String userImg;
            private String userName;
            /**
             * storyList may be null or empty; nothing here orders the stories or checks that their
             * memberId matches this entry's.
             */
            private List<StoryListBean> storyList;

            public int getMemberId() {
                return memberId;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Returns the stored list itself, not a copy, so changes through it change this entry.
             */
            public List<StoryListBean> getStoryList() {
                return storyList;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setStoryList(List<StoryListBean> storyList) {
                this.storyList = storyList;
            }

            /**
             * One story item; all its int fields default to 0 and all Strings and imgList to null
             * until their setters run.
             */
            public static class StoryListBean implements Serializable {

                private String address;
                /**
                 * addtime is a plain int; this class never converts it to a date or compares it.
                 */
                private int addtime;
                /**
                 * authority, islike and nextFlag are ints rather than booleans or enums, so any
                 * value passes through unchecked.
                 */
                private int authority;
                /**
                 * backgroundColor and color are raw Strings with no format check, so a null or
                 * malformed value is stored as given.
                 */
                private String backgroundColor;
                private String color;
                /**
                 * commentCount, likeCount and visitorCount are stored, not computed; no code here
                 * increments them or checks them against other data.
                 */
                private int commentCount;
                private String content;
                /**
                 * followStoryCount and followStoryId are independent ints; setting one does not
                 * change the other.
                 */
                private int followStoryCount;
                private int followStoryId;
                /**
                 * horizontal and vertical are doubles with no range check; values outside any
                 * expected span are stored unchanged.
                 */
                private double horizontal;
                private int islike;
                /**
                 * labelId and labelName are separate fields; changing one leaves the other as it
                 * was.
                 */
                private int labelId;
                private String labelName;
                private int likeCount;
                private int memberId;
                private int nextFlag;
                private String singer;
                /**
                 * songId is a String here but an int in GetRadarBean.UserBean, so moving ids
                 * between them needs Integer.parseInt or String.valueOf, and parseInt throws on
                 * null or non-numeric text.
                 */
                private String songId;
                private String songImg;
                private String songName;
                private int storyId;
                private String userImg;
                private String userName;
                private double vertical;
                private int visitorCount;
                /**
                 * When imgList is non-null, writing this item with Java serialization needs the
                 * list implementation itself to be serializable; its ImgListBean elements already
                 * are.
                 */
                private List<ImgListBean> imgList;

                public String getAddress() {
                    return address;
                }

                public int getAddtime() {
                    return addtime;
                }

                public int getAuthority() {
                    return authority;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public String getColor() {
                    return color;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public String getContent() {
                    return content;
                }

                public int getFollowStoryCount() {
                    return followStoryCount;
                }

                public int getFollowStoryId() {
                    return followStoryId;
                }

                public double getHorizontal() {
                    return horizontal;
                }

                public int getIslike() {
                    return islike;
                }

                public int getLabelId() {
                    return labelId;
                }

                public String getLabelName() {
                    return labelName;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public int getMemberId() {
                    return memberId;
                }

                public int getNextFlag() {
                    return nextFlag;
                }

                public String getSinger() {
                    return singer;
                }

                public String getSongId() {
                    return songId;
                }

                public String getSongImg() {
                    return songImg;
                }

                public String getSongName() {
                    return songName;
                }

                public int getStoryId() {
                    return storyId;
                }

                public String getUserImg() {
                    return userImg;
                }

                public String getUserName() {
                    return userName;
                }

                public double getVertical() {
                    return vertical;
                }

                public int getVisitorCount() {
                    return visitorCount;
                }

                /**
                 * Returns the stored list itself, not a copy; it is null until setImgList runs.
                 */
                public List<ImgListBean> getImgList() {
                    return imgList;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setAddtime(int addtime) {
                    this.addtime = addtime;
                }

                public void setAuthority(int authority) {
                    this.authority = authority;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setFollowStoryCount(int followStoryCount) {
                    this.followStoryCount = followStoryCount;
                }

                public void setFollowStoryId(int followStoryId) {
                    this.followStoryId = followStoryId;
                }

                public void setHorizontal(double horizontal) {
                    this.horizontal = horizontal;
                }

                public void setIslike(int islike) {
                    this.islike = islike;
                }

                public void setLabelId(int labelId) {
                    this.labelId = labelId;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setNextFlag(int nextFlag) {
                    this.nextFlag = nextFlag;
                }

                public void setSinger(String singer) {
                    this.singer = singer;
                }

                public void setSongId(String songId) {
                    this.songId = songId;
                }

                public void setSongImg(String songImg) {
                    this.songImg = songImg;
                }

                public void setSongName(String songName) {
                    this.songName = songName;
                }

                public void setStoryId(int storyId) {
                    this.storyId = storyId;
                }

                public void setUserImg(String userImg) {
                    this.userImg = userImg;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setVertical(double vertical) {
                    this.vertical = vertical;
                }

                public void setVisitorCount(int visitorCount) {
                    this.visitorCount = visitorCount;
                }

                /**
                 * Keeps the caller's list reference, so later changes to that list show through
                 * getImgList.
                 */
                public void setImgList(List<ImgListBean> imgList) {
                    this.imgList = imgList;
                }

                /**
                 * One image of a story, with an int id and two independent Strings; thumbnail does
                 * not fall back to img when null.
                 */
                public static class ImgListBean implements Serializable {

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

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setImg(String img) {
                        this.img = img;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }
                }
            }
        }
    }
}
