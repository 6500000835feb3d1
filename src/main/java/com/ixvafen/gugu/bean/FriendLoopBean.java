/*
 * Models a two-level feed: data holds a list of BbsBeanX groups, each with its own author fields,
 * images, id and long time, plus an inner list of BbsBean posts that carry their own images. Every
 * type in the tree implements Serializable, so the whole object graph can be written with Java
 * serialization, and a field of a non-serializable type anywhere in it would make writing fail
 * with NotSerializableException. The group fields are all settable, while the inner posts are
 * read-only.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * changing fields makes earlier serialized copies unreadable.
 */
public class FriendLoopBean implements Serializable {
    private FriendLoopBean.DataBean data;

    public FriendLoopBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FriendLoopBean.DataBean.BbsBeanX> bbs;

        public List<FriendLoopBean.DataBean.BbsBeanX> getBbs() {
            return bbs;
        }

        public static class BbsBeanX implements Serializable {
            private List<FriendLoopBean.DataBean.BbsBeanX.BbsBean> bbs;
            /**
             * imagepath and img are separate strings on the group, and both are settable.
             */
            private String imagepath;
            private String img;
            private String pairtype;
            private String userName;
            /**
             * memberId is an int at both levels, while pairtype is a String at both levels.
             */
            private int memberId;
            private String bbsId;
            /**
             * time is a long; the inner posts keep their own long addtime, and no method here
             * links the two.
             */
            private long time;

            public List<FriendLoopBean.DataBean.BbsBeanX.BbsBean> getBbs() {
                return bbs;
            }

            public String getImagepath() {
                return imagepath;
            }

            public void setImagepath(String imagepath) {
                this.imagepath = imagepath;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPairtype() {
                return pairtype;
            }

            public void setPairtype(String pairtype) {
                this.pairtype = pairtype;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getBbsId() {
                return bbsId;
            }

            public void setBbsId(String bbsId) {
                this.bbsId = bbsId;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public static class BbsBean implements Serializable {
                private String img;
                private String userName;
                private String pairtype;
                private List<FriendLoopBean.DataBean.BbsBeanX.BbsBean.BbsimgBean> bbsimg;
                private long addtime;
                private int memberId;
                private String bbsId;

                public String getImg() {
                    return img;
                }

                public String getUserName() {
                    return userName;
                }

                public String getPairtype() {
                    return pairtype;
                }

                public List<FriendLoopBean.DataBean.BbsBeanX.BbsBean.BbsimgBean> getBbsimg() {
                    return bbsimg;
                }

                public long getAddtime() {
                    return addtime;
                }

                public int getMemberId() {
                    return memberId;
                }

                public String getBbsId() {
                    return bbsId;
                }

                /**
                 * Serializable like its parents, because the image list is written as part of each
                 * post.
                 */
                public static class BbsimgBean implements Serializable {
                    private String imagepath;

                    public String getImagepath() {
                        return imagepath;
                    }
                }
            }
        }
    }
}
