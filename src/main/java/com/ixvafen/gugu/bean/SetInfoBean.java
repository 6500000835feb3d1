/*
 * Models a settings reply whose data part holds an EstateBean, a KeywordBean with a keyword id, a
 * top-level address and two int flags. The EstateBean holds sex, address, address id, type,
 * distance and an age range. Unlike most of the beans here, this one is partly writable. setEstate
 * replaces the whole EstateBean, and EstateBean has setters for sex, address, addrid and distance,
 * so a caller can edit those four in place and read them back. type, minage and maxage have only
 * getters.
 */
package com.ixvafen.gugu.bean;

public class SetInfoBean {
    private SetInfoBean.DataBean data;

    public SetInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SetInfoBean.DataBean.EstateBean estate;
        private SetInfoBean.DataBean.KeywordBean keyword;
        /**
         * This address is separate from EstateBean's own address field; setting one leaves the
         * other unchanged.
         */
        private String address;
        private int isAuth;
        private int isbind;

        public SetInfoBean.DataBean.EstateBean getEstate() {
            return estate;
        }

        /**
         * This replaces the reference, so later edits made through the old EstateBean object no
         * longer show up in getEstate().
         */
        public void setEstate(SetInfoBean.DataBean.EstateBean estate) {
            this.estate = estate;
        }

        public SetInfoBean.DataBean.KeywordBean getKeyword() {
            return keyword;
        }

        public String getAddress() {
            return address;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public int getIsbind() {
            return isbind;
        }

        public static class EstateBean {
            private int sex;
            private String address;
            private int addrid;
            private int type;
            private int distance;
            /**
             * Nothing here keeps minage at or below maxage, so callers must not assume that
             * ordering.
             */
            private int minage;
            private int maxage;

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAddrid() {
                return addrid;
            }

            public void setAddrid(int addrid) {
                this.addrid = addrid;
            }

            public int getType() {
                return type;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getMinage() {
                return minage;
            }

            public int getMaxage() {
                return maxage;
            }
        }

        public static class KeywordBean {
            /**
             * keywordsId is a string, and getKeyword() may return null when no keyword object was
             * filled in.
             */
            private String keywordsId;

            public String getKeywordsId() {
                return keywordsId;
            }
        }
    }
}
