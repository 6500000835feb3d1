/*
 * Holds a response envelope of code, msg and one DataBean. That DataBean pairs an int count with a
 * list of ListBean records, each holding an addtime, language, poName, positionId, uId and type.
 * The classes are plain accessors with no checks.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class WorkxueliBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The count is stored separately from the list. Nothing here sets it from list.size(), so
         * a count of 10 alongside 3 items is kept exactly as given.
         */
        private int count;
        /**
         * This is null until setList is called, and the getter returns the stored list without a
         * copy.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String addtime;
            private String language;
            private String poName;
            private int positionId;
            private int uId;
            private int type;

            public String getAddtime() {
                return addtime;
            }

            public String getLanguage() {
                return language;
            }

            public String getPoName() {
                return poName;
            }

            public int getPositionId() {
                return positionId;
            }

            public int getUId() {
                return uId;
            }

            public int getType() {
                return type;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setPoName(String poName) {
                this.poName = poName;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public void setUId(int uId) {
                this.uId = uId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
