/*
 * Response whose data is a list at top level rather than an object wrapping one; each entry
 * carries image, name, positions, city, major, school, memberId and an unpair integer.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class WorkFuzzySearchBean {
    private List<WorkFuzzySearchBean.DataBean> data;

    public List<WorkFuzzySearchBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String userName;
        private String positions;
        private String city;
        private String major;
        private String school;
        private int unpair;
        private int memberId;

        public String getImg() {
            return img;
        }

        public String getUserName() {
            return userName;
        }

        public String getPositions() {
            return positions;
        }

        public String getCity() {
            return city;
        }

        public String getMajor() {
            return major;
        }

        public String getSchool() {
            return school;
        }

        public int getUnpair() {
            return unpair;
        }

        /**
         * unpair is the only field with a setter, so an entry can be changed in place after
         * mapping.
         */
        public void setUnpair(int unpair) {
            this.unpair = unpair;
        }

        public int getMemberId() {
            return memberId;
        }
    }
}
