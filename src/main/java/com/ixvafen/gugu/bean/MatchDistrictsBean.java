/*
 * Holds a list of ListBean entries, each giving a place as three read-only strings: country,
 * province and city.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class MatchDistrictsBean {
    private MatchDistrictsBean.DataBean data;

    public MatchDistrictsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MatchDistrictsBean.DataBean.ListBean> list;

        public List<MatchDistrictsBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Defines no equals or hashCode, so two entries with the same three strings are still
         * distinct in sets and as map keys.
         */
        public static class ListBean {
            private String country;
            private String province;
            private String city;

            public String getCountry() {
                return country;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
