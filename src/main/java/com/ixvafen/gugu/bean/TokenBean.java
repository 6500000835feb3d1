/*
 * Wraps a data object with one token string, read through getData().getToken().
 */
package com.ixvafen.gugu.bean;

public class TokenBean {
    private TokenBean.DataBean data;

    public TokenBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
