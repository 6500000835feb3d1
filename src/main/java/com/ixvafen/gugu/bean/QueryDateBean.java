/*
 * Holds a list of DataBean entries directly under data. Each entry has an int nowDate, the date,
 * whatday and day strings, and an int selected that callers overwrite through setSelected.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class QueryDateBean {
    private List<QueryDateBean.DataBean> data;

    public List<QueryDateBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int nowDate;
        private String date;
        private String whatday;
        private String day;
        /**
         * selected is an int, not a boolean, so the setter accepts any value; nothing here limits
         * it to 0 or 1.
         */
        private int selected;

        public int getNowDate() {
            return nowDate;
        }

        public String getDate() {
            return date;
        }

        public String getWhatday() {
            return whatday;
        }

        public String getDay() {
            return day;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
