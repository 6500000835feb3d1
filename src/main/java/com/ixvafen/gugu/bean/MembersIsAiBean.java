/*
 * Wraps a DataBean with two int fields, misAi and fisAi, each read through its getter and 0 when
 * unset.
 */
package com.ixvafen.gugu.bean;

public class MembersIsAiBean {
    private MembersIsAiBean.DataBean data;

    public MembersIsAiBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int misAi;
        private int fisAi;

        public int getMisAi() {
            return misAi;
        }

        public int getFisAi() {
            return fisAi;
        }
    }
}
