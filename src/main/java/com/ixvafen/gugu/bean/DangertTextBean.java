/*
 * Wraps a list of word entries, each holding a single question string; values are read-only, and
 * the list is returned as stored.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class DangertTextBean {
    private DangertTextBean.DataBean data;

    public DangertTextBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DangertTextBean.DataBean.WordBean> word;

        public List<DangertTextBean.DataBean.WordBean> getWord() {
            return word;
        }

        public static class WordBean {
            private String question;

            public String getQuestion() {
                return question;
            }
        }
    }
}
