/*
 * Nests a code, a message and data.result.orderString. Callers reach the order string through
 * getData().getResult(), and both are null until set, so each step needs a null check.
 */
package com.ixvafen.gugu.bean;

public class AlipayBean {
    private int code;
    private AlipayBean.DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public AlipayBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private AlipayBean.DataBean.ResultBean result;

        public AlipayBean.DataBean.ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private String orderString;

            public String getOrderString() {
                return orderString;
            }
        }
    }
}
