/*
 * Carries a top-level message string beside a data object holding one redPacketId string; either
 * may be null if absent.
 */
package com.ixvafen.gugu.bean;

public class SendRedPacketBean {
    private String msg;
    private SendRedPacketBean.DataBean data;

    public String getMsg() {
        return msg;
    }

    public SendRedPacketBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String redPacketId;

        public String getRedPacketId() {
            return redPacketId;
        }
    }
}
