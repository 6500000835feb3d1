/*
 * Holds a list of UserBean entries, each with lat and lng kept as strings, an int pairtype, an img
 * string and a memberId string.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class MapFriendsBean {
    private MapFriendsBean.DataBean data;

    public MapFriendsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MapFriendsBean.DataBean.UserBean> user;

        public List<MapFriendsBean.DataBean.UserBean> getUser() {
            return user;
        }

        public static class UserBean {
            /**
             * Coordinates are strings, so using them as numbers needs parsing, for example
             * Double.parseDouble(getLat()), which throws on null or non-numeric text.
             */
            private String lat;
            private String lng;
            private int pairtype;
            private String img;
            private String memberId;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public int getPairtype() {
                return pairtype;
            }

            public String getImg() {
                return img;
            }

            public String getMemberId() {
                return memberId;
            }
        }
    }
}
