/*
 * Holds a list of ContentBean entries, each pairing a question string with an answer string.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ProblemBean {
    private ProblemBean.DataBean data;

    public ProblemBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProblemBean.DataBean.ContentBean> content;

        public List<ProblemBean.DataBean.ContentBean> getContent() {
            return content;
        }

        /**
         * Neither string has a setter, so an entry is read-only to callers and null for any value
         * never filled.
         */
        public static class ContentBean {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public String getQuestion() {
                return question;
            }
        }
    }
}
