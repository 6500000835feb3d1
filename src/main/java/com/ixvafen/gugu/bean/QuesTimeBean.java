/*
 * Wraps a data object with one questionId, held as a string rather than a number; it is null when
 * absent.
 */
package com.ixvafen.gugu.bean;

public class QuesTimeBean {
    private QuesTimeBean.DataBean data;

    public QuesTimeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String questionId;

        public String getQuestionId() {
            return questionId;
        }
    }
}
