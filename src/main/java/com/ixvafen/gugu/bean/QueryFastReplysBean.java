/*
 * The outer class declares no fields; only the nested DataBean carries data: an int updateTime, a
 * content string and an int orders.
 */
package com.ixvafen.gugu.bean;

public class QueryFastReplysBean {
    public static class DataBean {
        private int updateTime;
        private String content;
        private int orders;

        public int getUpdateTime() {
            return updateTime;
        }

        public String getContent() {
            return content;
        }

        public int getOrders() {
            return orders;
        }
    }
}
