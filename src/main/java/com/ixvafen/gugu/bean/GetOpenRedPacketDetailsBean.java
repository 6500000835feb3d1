/*
 * Defines the ListBean entry type; neither the outer class nor DataBean declares a field, so they
 * act purely as enclosing scopes for its name.
 */
package com.ixvafen.gugu.bean;

public class GetOpenRedPacketDetailsBean {
    public static class DataBean {
        public static class ListBean {
            private String img;
            private String userName;
            private String money;
            /**
             * addTime and isFriend read as 0 when unset, while money is kept as a string.
             */
            private int addTime;
            private int isFriend;

            public String getImg() {
                return img;
            }

            public String getUserName() {
                return userName;
            }

            public String getMoney() {
                return money;
            }

            public int getAddTime() {
                return addTime;
            }

            public int getIsFriend() {
                return isFriend;
            }
        }
    }
}
