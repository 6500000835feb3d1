/*
 * Wraps a data object holding one alipayUrlData string, read through getData().getAlipayUrlData();
 * either level may be null.
 */
package com.ixvafen.gugu.bean;

public class RechargeMoneyBean {
    private RechargeMoneyBean.DataBean data;

    public RechargeMoneyBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String alipayUrlData;

        public String getAlipayUrlData() {
            return alipayUrlData;
        }
    }
}
