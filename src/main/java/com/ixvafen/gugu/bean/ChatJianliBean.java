/*
 * Holds a list of question-and-answer entries, each with an int questionId and question and answer
 * strings; no setters exist, so callers can only read these values.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class ChatJianliBean {
    private List<ChatJianliBean.JianliBean> data;

    public List<ChatJianliBean.JianliBean> getData() {
        return data;
    }

    public static class JianliBean {
        private int questionId;
        private String question;
        private String answer;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
