/*
 * Wraps one int direction in a data object; the value is only read.
 */
package com.ixvafen.gugu.bean;

public class FriendUnpairBean {
    private FriendUnpairBean.DataBean data;

    public FriendUnpairBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int direction;

        public int getDirection() {
            return direction;
        }
    }
}
