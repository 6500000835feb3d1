/*
 * Wraps a list of bbs posts, each carrying author fields, text content, a String addtime, an
 * isheart flag, a message, a list of images and a list of tags. Data flows out through getters;
 * only isheart and msg can change after loading, which lets a caller update them on the same
 * object the list holds. Nested lists are returned as stored, so editing them changes the bean.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class FriendBean {
    private FriendBean.DataBean data;

    public FriendBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FriendBean.DataBean.BbsBean> bbs;

        public List<FriendBean.DataBean.BbsBean> getBbs() {
            return bbs;
        }

        public static class BbsBean {
            /**
             * isheart is an int with a setter, and this class puts no limit on the values it
             * accepts.
             */
            private int isheart;
            private String msg;
            private List<FriendBean.DataBean.BbsBean.BbsimgBean> bbsimg;
            private String memberId;
            private String userName;
            private String img;
            private String bbsId;
            private int pairtype;
            private String content;
            /**
             * addtime is a String here, whereas FriendLoopBean and CommentBean store it as a long.
             */
            private String addtime;
            private List<TagsBean> tags;

            public int getIsheart() {
                return isheart;
            }

            public void setIsheart(int isheart) {
                this.isheart = isheart;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public List<FriendBean.DataBean.BbsBean.BbsimgBean> getBbsimg() {
                return bbsimg;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getUserName() {
                return userName;
            }

            public String getImg() {
                return img;
            }

            public String getBbsId() {
                return bbsId;
            }

            public int getPairtype() {
                return pairtype;
            }

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public static class BbsimgBean {
                private String imagepath;

                public String getImagepath() {
                    return imagepath;
                }
            }

            /**
             * Each tag pairs a logoa string with an answer string; neither can be set from
             * outside.
             */
            public static class TagsBean {
                private String logoa;
                private String answer;

                public String getLogoa() {
                    return logoa;
                }

                public String getAnswer() {
                    return answer;
                }
            }
        }
    }
}
