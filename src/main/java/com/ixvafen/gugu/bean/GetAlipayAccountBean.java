/*
 * Wraps one account record under data, whose DataBean exposes realName and alipayAccount as
 * read-only strings.
 */
package com.ixvafen.gugu.bean;

public class GetAlipayAccountBean {
    private GetAlipayAccountBean.DataBean data;

    /**
     * Returns null while data is unassigned, so callers must check it before reading either field.
     */
    public GetAlipayAccountBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String realName;
        private String alipayAccount;

        public String getRealName() {
            return realName;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }
    }
}
