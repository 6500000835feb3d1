/*
 * Holds a list of DataBean entries, each with a content string, an int tId and an int status that
 * setStatus can overwrite.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class QueryDayTaskBean {
    private List<QueryDayTaskBean.DataBean> data;

    public List<QueryDayTaskBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private int tId;
        private int status;

        public String getContent() {
            return content;
        }

        public int getTId() {
            return tId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this entry; the list from getData holds the same object, so it sees the
         * change.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
