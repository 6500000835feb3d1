/*
 * Holds a response with a code, a msg and a list of per-day DataBean rows, each carrying date text
 * and several int counters and flags. The class only stores values; no method computes or
 * cross-checks them.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class QueryMenologyBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference, null if never set, so edits through it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * date, day and whatday are Strings, while nowDate is an int despite its name.
         */
        private String date;
        private String day;
        /**
         * ispass and selected are ints rather than booleans, so a test such as getSelected() == 1
         * is needed instead of a boolean check; unset rows read 0.
         */
        private int ispass;
        private int nowDate;
        private int position;
        private int selected;
        /**
         * taskCount, weiwancheng and fulfillCount are stored independently. Nothing here enforces
         * any sum among them, so each must be set on its own.
         */
        private int taskCount;
        private int weiwancheng;
        private int fulfillCount;
        private String whatday;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public int getIspass() {
            return ispass;
        }

        public int getNowDate() {
            return nowDate;
        }

        public int getPosition() {
            return position;
        }

        public int getSelected() {
            return selected;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public int getWeiwancheng() {
            return weiwancheng;
        }

        public int getFulfillCount() {
            return fulfillCount;
        }

        public String getWhatday() {
            return whatday;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }

        public void setNowDate(int nowDate) {
            this.nowDate = nowDate;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public void setWeiwancheng(int weiwancheng) {
            this.weiwancheng = weiwancheng;
        }

        public void setFulfillCount(int fulfillCount) {
            this.fulfillCount = fulfillCount;
        }

        public void setWhatday(String whatday) {
            this.whatday = whatday;
        }
    }
}
