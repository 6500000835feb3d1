/*
 * Wraps a data object holding one int flag, isvip; getIsvip() reads 0 when the value was never
 * filled in.
 */
package com.ixvafen.gugu.bean;

public class QueryPutBalloonCountBean {
    private QueryPutBalloonCountBean.DataBean data;

    public QueryPutBalloonCountBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isvip;

        public int getIsvip() {
            return isvip;
        }
    }
}
