/*
 * Nests a code, a message and data, whose result holds one sign_params string. Reading it takes
 * getData().getResult().getSign_params(), and each level is null until set because nothing here
 * writes these fields.
 */
package com.ixvafen.gugu.bean;

public class AliPeriodAgreementPageSignBean {
    private int code;
    private AliPeriodAgreementPageSignBean.DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public AliPeriodAgreementPageSignBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private AliPeriodAgreementPageSignBean.DataBean.ResultBean result;

        public AliPeriodAgreementPageSignBean.DataBean.ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private String sign_params;

            public String getSign_params() {
                return sign_params;
            }
        }
    }
}
