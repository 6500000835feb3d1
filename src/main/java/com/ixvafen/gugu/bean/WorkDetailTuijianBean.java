/*
 * Response whose data holds a list of members, each with a memberId, an image, a name, company,
 * location texts and an integer isLoveFriends.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class WorkDetailTuijianBean {
    private WorkDetailTuijianBean.DataBean data;

    public WorkDetailTuijianBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * getList returns this list itself, not a copy, and it stays null when nothing fills it.
         */
        private List<WorkDetailTuijianBean.DataBean.ListBean> list;

        public List<WorkDetailTuijianBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int memberId;
            private String img;
            private String userName;
            private String company;
            private String positions;
            /**
             * positions and position are two separate strings; nothing here relates one to the
             * other.
             */
            private String position;
            private String province;
            private String city;
            /**
             * Read as a raw integer; this class defines no values for it.
             */
            private int isLoveFriends;

            public int getMemberId() {
                return memberId;
            }

            public String getImg() {
                return img;
            }

            public String getUserName() {
                return userName;
            }

            public String getCompany() {
                return company;
            }

            public String getPositions() {
                return positions;
            }

            public String getPosition() {
                return position;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public int getIsLoveFriends() {
                return isLoveFriends;
            }
        }
    }
}
