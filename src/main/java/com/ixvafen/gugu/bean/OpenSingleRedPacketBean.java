/*
 * Has the same shape as OpenPairRedPacketBean: a DataBean with one money string, a getter and no
 * setter.
 */
package com.ixvafen.gugu.bean;

public class OpenSingleRedPacketBean {
    private OpenSingleRedPacketBean.DataBean data;

    public OpenSingleRedPacketBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
