/*
 * Plain mutable holder for one collected group: five scalar fields plus a list of CollectBean
 * entries, each a reduced copy of the outer name, logoa and questionId trio. Setters store exactly
 * what they are given and getters hand it back, with no validation, copying or defaults beyond
 * Java's own (null for references, 0 for type).
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class HomeCollectDataBean {
    private String im;
    /**
     * The getter and setter share this reference, so edits made through getList() change the bean
     * itself; it stays null until setList is called.
     */
    private List<CollectBean> list;
    private String logoa;
    private String name;
    private String questionId;
    private int type;

    public String getIm() {
        return this.im;
    }

    public List<CollectBean> getList() {
        return this.list;
    }

    public String getLogoa() {
        return this.logoa;
    }

    public String getName() {
        return this.name;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public int getType() {
        return this.type;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setList(List<CollectBean> list) {
        this.list = list;
    }

    public void setLogoa(String logoa) {
        this.logoa = logoa;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Entries hold no list of their own, so the structure is exactly two levels deep.
     */
    public static class CollectBean {
        private String logoa;
        private String name;
        private String questionId;

        public String getLogoa() {
            return this.logoa;
        }

        public String getName() {
            return this.name;
        }

        public String getQuestionId() {
            return this.questionId;
        }

        public void setLogoa(String logoa) {
            this.logoa = logoa;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
