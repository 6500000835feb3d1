/*
 * Wraps a status string and a list of users, each with an id, two image strings, enjoy and myEnjoy
 * ints and a look int. Every value is read-only except look, whose setter lets a caller change it
 * on the loaded object.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ChatupAccostUserBean {
    private ChatupAccostUserBean.DataBean data;

    public ChatupAccostUserBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status is a String here, not an int as in several sibling beans, so compare it as text.
         */
        private String status;
        private List<ChatupAccostUserBean.DataBean.UserBean> user;

        public String getStatus() {
            return status;
        }

        public List<ChatupAccostUserBean.DataBean.UserBean> getUser() {
            return user;
        }

        public static class UserBean {
            private int memberId;
            private String img;
            /**
             * img and trueImg are two separate image strings; neither getter falls back to the
             * other when one is null.
             */
            private String trueImg;
            private String isTen;
            private int enjoy;
            private int myEnjoy;
            private String userName;
            private int look;

            public int getMemberId() {
                return memberId;
            }

            public String getImg() {
                return img;
            }

            public String getTrueImg() {
                return trueImg;
            }

            public String getIsTen() {
                return isTen;
            }

            public int getEnjoy() {
                return enjoy;
            }

            public int getMyEnjoy() {
                return myEnjoy;
            }

            public String getUserName() {
                return userName;
            }

            public int getLook() {
                return look;
            }

            public void setLook(int look) {
                this.look = look;
            }
        }
    }
}
