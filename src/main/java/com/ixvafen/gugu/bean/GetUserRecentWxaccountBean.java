/*
 * Wraps a single wxaccount string under data; both data and wxaccount stay null when unset, so
 * callers check each before use.
 */
package com.ixvafen.gugu.bean;

public class GetUserRecentWxaccountBean {
    private GetUserRecentWxaccountBean.DataBean data;

    public GetUserRecentWxaccountBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wxaccount;

        public String getWxaccount() {
            return wxaccount;
        }
    }
}
