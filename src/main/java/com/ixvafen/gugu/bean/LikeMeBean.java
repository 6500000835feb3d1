/*
 * Holds a list of LovemeBean entries beside total and pair, which are plain strings. Each entry
 * mixes int fields (memberId, isClear, isview, timesd, superlike) with string fields (img,
 * userName, age, distance, city). isview is the only field with a setter, so a caller can change
 * an entry in place after it is filled.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class LikeMeBean {
    private LikeMeBean.DataBean data;

    public LikeMeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private List<LikeMeBean.DataBean.LovemeBean> loveme;
        private String pair;

        public String getTotal() {
            return total;
        }

        public List<LikeMeBean.DataBean.LovemeBean> getLoveme() {
            return loveme;
        }

        public String getPair() {
            return pair;
        }

        public static class LovemeBean {
            private int memberId;
            private int isClear;
            private int isview;
            private String img;
            private String userName;
            /**
             * age and distance are strings, so comparing or sorting them compares text unless they
             * are parsed first.
             */
            private String age;
            private String distance;
            private String city;
            private int timesd;
            private int superlike;

            public int getMemberId() {
                return memberId;
            }

            public int getIsClear() {
                return isClear;
            }

            public int getIsview() {
                return isview;
            }

            /**
             * Changes only this entry; the list from getLoveme holds the same reference, so the
             * new value shows through the list as well.
             */
            public void setIsview(int isview) {
                this.isview = isview;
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
        }
    }
}
