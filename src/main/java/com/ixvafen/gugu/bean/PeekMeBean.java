/*
 * Holds a total string and a list of MyloveBean entries with the same fields as MyLikeBean's
 * entries plus an int isview. Unlike that class, no field here has a setter.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class PeekMeBean {
    private PeekMeBean.DataBean data;

    public PeekMeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private List<PeekMeBean.DataBean.MyloveBean> mylove;

        public String getTotal() {
            return total;
        }

        public List<PeekMeBean.DataBean.MyloveBean> getMylove() {
            return mylove;
        }

        /**
         * Shares its simple name with MyLikeBean.DataBean.MyloveBean but is a separate type, so
         * one cannot be passed where the other is expected and imports must pick the right one.
         */
        public static class MyloveBean {
            private String userName;
            private String city;
            private String img;
            private String memberId;
            /**
             * isview is an int here and defaults to 0 when absent.
             */
            private int isview;
            private String age;
            private String distance;
            private int timesd;
            private int superlike;

            public String getUserName() {
                return userName;
            }

            public String getCity() {
                return city;
            }

            public String getImg() {
                return img;
            }

            public String getMemberId() {
                return memberId;
            }

            public int getIsview() {
                return isview;
            }

            public String getAge() {
                return age;
            }

            public String getDistance() {
                return distance;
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
