/*
 * Wraps a data object with one int status; getData() gives null when the data part was never
 * filled in.
 */
package com.ixvafen.gugu.bean;

public class SendBalloonBean {
    private SendBalloonBean.DataBean data;

    public SendBalloonBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
