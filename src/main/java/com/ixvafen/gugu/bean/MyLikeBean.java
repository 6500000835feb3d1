/*
 * Holds a list of MyloveBean entries beside a total string. Each entry keeps memberId, img,
 * userName, age, distance and city as strings and timesd and superlike as ints; only superlike has
 * a setter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class MyLikeBean {
    private MyLikeBean.DataBean data;

    public MyLikeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private List<MyLikeBean.DataBean.MyloveBean> mylove;

        public String getTotal() {
            return total;
        }

        public List<MyLikeBean.DataBean.MyloveBean> getMylove() {
            return mylove;
        }

        public static class MyloveBean {
            /**
             * memberId is a string here, while LikeMeBean's LovemeBean keeps memberId as an int,
             * so matching ids across the two needs a conversion.
             */
            private String memberId;
            private String img;
            private String userName;
            private String age;
            private String distance;
            private String city;
            private int timesd;
            private int superlike;

            public String getMemberId() {
                return memberId;
            }

            public String getImg() {
                return img;
            }

            public String getUserName() {
                return userName;
            }

            public String getAge() {
                return age;
            }

            public String getDistance() {
                return distance;
            }

            public String getCity() {
                return city;
            }

            public int getTimesd() {
                return timesd;
            }

            public int getSuperlike() {
                return superlike;
            }

            /**
             * Writes into this entry, which the list from getMylove still references, so the
             * change is visible through that list.
             */
            public void setSuperlike(int superlike) {
                this.superlike = superlike;
            }
        }
    }
}
