/*
 * Exposes two independent int flags under data, isOpened and isExpire; getData() returns null when
 * data is unset.
 */
package com.ixvafen.gugu.bean;

public class GetRedPacketStatusBean {
    private GetRedPacketStatusBean.DataBean data;

    public GetRedPacketStatusBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isOpened;
        private int isExpire;

        public int getIsOpened() {
            return isOpened;
        }

        public int getIsExpire() {
            return isExpire;
        }
    }
}
