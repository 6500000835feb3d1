/*
 * Wraps a DataBean whose money value is a string, so a caller that needs a number must parse it.
 */
package com.ixvafen.gugu.bean;

public class OpenPairRedPacketBean {
    private OpenPairRedPacketBean.DataBean data;

    public OpenPairRedPacketBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
