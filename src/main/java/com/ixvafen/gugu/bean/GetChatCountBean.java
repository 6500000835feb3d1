/*
 * Wraps an int code, a String msg and a DataBean of four ints and two Strings, reached through
 * getters and setters with no logic. Neither class is Serializable. data is null until setData
 * runs, and DataBean's Strings stay null while its ints stay 0 until set.
 */
package com.ixvafen.gugu.bean;

public class GetChatCountBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * An inner class, not a static nested one: each instance keeps a reference to the
     * GetChatCountBean that made it and can only be built through one, as outer.new DataBean().
     */
    public class DataBean {

        private int count;
        private String fidLanguage;
        /**
         * isPopEvaluate is an int, not a boolean, and no code here compares it with
         * popEvaluateNeedCount or count, so a test written as == 1 and one written as != 0
         * disagree for a value such as 2.
         */
        private int isPopEvaluate;
        private int myCount;
        private String myLanguage;
        private int popEvaluateNeedCount;

        public int getCount() {
            return count;
        }

        public String getFidLanguage() {
            return fidLanguage;
        }

        public int getIsPopEvaluate() {
            return isPopEvaluate;
        }

        public int getMyCount() {
            return myCount;
        }

        public String getMyLanguage() {
            return myLanguage;
        }

        public int getPopEvaluateNeedCount() {
            return popEvaluateNeedCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFidLanguage(String fidLanguage) {
            this.fidLanguage = fidLanguage;
        }

        public void setIsPopEvaluate(int isPopEvaluate) {
            this.isPopEvaluate = isPopEvaluate;
        }

        public void setMyCount(int myCount) {
            this.myCount = myCount;
        }

        public void setMyLanguage(String myLanguage) {
            this.myLanguage = myLanguage;
        }

        public void setPopEvaluateNeedCount(int popEvaluateNeedCount) {
            this.popEvaluateNeedCount = popEvaluateNeedCount;
        }
    }
}
