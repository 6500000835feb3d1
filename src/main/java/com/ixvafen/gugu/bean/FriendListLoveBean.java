/*
 * Wraps a list of friends, each with a name, an image, an int memberId, sortLetters and a
 * chatCount string. userName and sortLetters have setters, so a caller can fill in or replace them
 * after the list has loaded; the other fields are read-only.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class FriendListLoveBean {
    private FriendListLoveBean.DataBean data;

    public FriendListLoveBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FriendListLoveBean.DataBean.ListBean> list;

        public List<FriendListLoveBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String userName;
            private String img;
            private int memberId;
            private String sortLetters;
            /**
             * chatCount is a String, so numeric use needs parsing, and a null value is returned
             * unchanged.
             */
            private String chatCount;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getImg() {
                return img;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }

            public String getChatCount() {
                return chatCount;
            }
        }
    }
}
