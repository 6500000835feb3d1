/*
 * Wraps one money amount under data as a String, so callers parse it before any arithmetic;
 * getData() may return null.
 */
package com.ixvafen.gugu.bean;

public class GetUserMoneyBean {
    private GetUserMoneyBean.DataBean data;

    public GetUserMoneyBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
