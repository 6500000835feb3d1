/*
 * Wraps a data object with one int ispair flag, which reads 0 when never filled in.
 */
package com.ixvafen.gugu.bean;

public class SayHiPairBean {
    private SayHiPairBean.DataBean data;

    public SayHiPairBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int ispair;

        public int getIspair() {
            return ispair;
        }
    }
}
