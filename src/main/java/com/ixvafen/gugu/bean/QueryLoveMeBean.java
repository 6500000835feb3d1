/*
 * Holds a reply whose data part carries one image string; getData() returns null when no data part
 * was filled in.
 */
package com.ixvafen.gugu.bean;

public class QueryLoveMeBean {
    private QueryLoveMeBean.DataBean data;

    public QueryLoveMeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
