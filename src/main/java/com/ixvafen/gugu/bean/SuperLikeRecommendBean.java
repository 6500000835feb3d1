/*
 * Wraps a list named user under data. Each entry has the ints memberId, type and age and the
 * strings userName, img and content; nothing has a setter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class SuperLikeRecommendBean {
    private SuperLikeRecommendBean.DataBean data;

    public SuperLikeRecommendBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * user may be null when the reply carried no list, so check it before iterating.
         */
        private List<SuperLikeRecommendBean.DataBean.UserBean> user;

        public List<SuperLikeRecommendBean.DataBean.UserBean> getUser() {
            return user;
        }

        public static class UserBean {
            private int memberId;
            /**
             * type is an int whose meaning this class does not fix.
             */
            private int type;
            private String userName;
            /**
             * age is an int here, while SheJiaoBean keeps age as a string.
             */
            private int age;
            private String img;
            private String content;

            public int getMemberId() {
                return memberId;
            }

            public int getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public int getAge() {
                return age;
            }

            public String getImg() {
                return img;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
