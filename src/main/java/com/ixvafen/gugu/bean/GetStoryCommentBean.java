/*
 * Lists comments, each naming its author (memberId, userName, userImg) and a to-side pair
 * (toMemberId, toUserName), along with commentId, storyId, an int addtime and two text fields,
 * content and content2. Only content2 has a setter, so it is the one field callers can rewrite
 * after the bean is built.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class GetStoryCommentBean {
    private GetStoryCommentBean.DataBean data;

    public GetStoryCommentBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetStoryCommentBean.DataBean.ListBean> list;

        public List<GetStoryCommentBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String toUserName;
            /**
             * When no to-side is set, toMemberId reads as 0 and toUserName as null, so an absent
             * id can't be told from 0.
             */
            private int toMemberId;
            private String content2;
            private String content;
            private int memberId;
            private String userName;
            private String userImg;
            private int addtime;
            private int commentId;
            private int storyId;

            public String getToUserName() {
                return toUserName;
            }

            public int getToMemberId() {
                return toMemberId;
            }

            public String getContent2() {
                return content2;
            }

            /**
             * Overwrites content2 in place; since getList() returns the live list, the new value
             * shows to every reader of the same bean.
             */
            public void setContent2(String content2) {
                this.content2 = content2;
            }

            public String getContent() {
                return content;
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

            public int getAddtime() {
                return addtime;
            }

            public int getCommentId() {
                return commentId;
            }

            public int getStoryId() {
                return storyId;
            }
        }
    }
}
