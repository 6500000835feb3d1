/*
 * Wraps one data object describing a chat relationship: three verification ints, read and status
 * ints, the loveme and fid strings and two lists, one of users and one of word entries. The outer
 * types expose every field through a getter only, while UserBean also lets callers overwrite its
 * id, name, group and image. Lists are returned as the stored reference, so any change a caller
 * makes to them shows up in the bean.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ChatListBean {
    private ChatListBean.DataBean data;

    public ChatListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int seniorVerify;
        private int verify;
        private int isverify;
        private List<UserBean> user;
        private String loveme;
        private int isread;
        private String fid;
        private int status;
        private List<ChatListBean.DataBean.WordBean> word;

        public int getSeniorVerify() {
            return seniorVerify;
        }

        public int getVerify() {
            return verify;
        }

        public int getIsverify() {
            return isverify;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public String getLoveme() {
            return loveme;
        }

        public int getIsread() {
            return isread;
        }

        public String getFid() {
            return fid;
        }

        public int getStatus() {
            return status;
        }

        public List<ChatListBean.DataBean.WordBean> getWord() {
            return word;
        }

        /**
         * Of its fields, isCustomer alone is public and has no accessor, so it is read and written
         * directly; memberId, userName, group and img have setters, and the rest only have
         * getters.
         */
        public static class UserBean {
            public int isCustomer;
            private int memberId;
            private String userName;
            private int group;
            private String img;
            private int isnew;
            private int pairtype;
            private int superLike;
            private int forever;
            /**
             * lastTime and addtime are ints here, so any value they carry must fit in 32 bits.
             */
            private int lastTime;
            private String sex;
            private int addtime;
            /**
             * isForever is a String beside the int forever; they are separate fields, and nothing
             * here keeps them in step.
             */
            private String isForever;
            private String map;

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getGroup() {
                return group;
            }

            public void setGroup(int group) {
                this.group = group;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIsnew() {
                return isnew;
            }

            public int getPairtype() {
                return pairtype;
            }

            public int getSuperLike() {
                return superLike;
            }

            public int getForever() {
                return forever;
            }

            public int getLastTime() {
                return lastTime;
            }

            public String getSex() {
                return sex;
            }

            public int getAddtime() {
                return addtime;
            }

            public String getIsForever() {
                return isForever;
            }

            public String getMap() {
                return map;
            }
        }

        /**
         * WordBean declares no members, so entries of the word list carry nothing but their
         * presence and count.
         */
        public static class WordBean {
        }
    }
}
