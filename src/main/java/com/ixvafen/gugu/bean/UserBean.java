/*
 * Wraps a list of questions under data. Each question has its text, a list of answer strings, and
 * the ints type, cardtype, questionId and specialCount.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class UserBean {
    private UserBean.DataBean data;

    public UserBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserBean.DataBean.QuestionBean> question;

        public List<UserBean.DataBean.QuestionBean> getQuestion() {
            return question;
        }

        public static class QuestionBean {
            private String question;
            /**
             * answer is a list of plain strings rather than option objects as in QuesBean, so the
             * answers carry no ids.
             */
            private List<String> answer;
            private int type;
            private int cardtype;
            /**
             * questionId is an int here, while QuesTimeBean holds questionId as a string, so
             * matching the two needs a conversion.
             */
            private int questionId;
            private int specialCount;

            public String getQuestion() {
                return question;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public int getType() {
                return type;
            }

            public int getCardtype() {
                return cardtype;
            }

            public int getQuestionId() {
                return questionId;
            }

            public int getSpecialCount() {
                return specialCount;
            }
        }
    }
}
