/*
 * Holds a question object with two lists, one and more, whose elements share the OneBean type.
 * Each element keeps question, questionId, logoa and job_logo strings and a list of AnswerBean
 * entries that expose only a name. Only logoa and job_logo have setters.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class HomeQtBean {
    private HomeQtBean.QuestionBean question;

    public HomeQtBean.QuestionBean getQuestion() {
        return question;
    }

    public static class QuestionBean {
        private List<HomeQtBean.QuestionBean.OneBean> one;
        /**
         * Uses the same element type as one, so code written for a OneBean entry handles items
         * from either list.
         */
        private List<HomeQtBean.QuestionBean.OneBean> more;

        public List<HomeQtBean.QuestionBean.OneBean> getOne() {
            return one;
        }

        public List<HomeQtBean.QuestionBean.OneBean> getMore() {
            return more;
        }

        public static class OneBean {
            private String logoa;
            private List<HomeQtBean.QuestionBean.OneBean.AnswerBean> answer;
            private String question;
            private String job_logo;
            private String questionId;

            public String getLogoa() {
                return logoa;
            }

            /**
             * Lets a caller replace logoa after the object is built; every other OneBean field
             * keeps the value it was filled with.
             */
            public void setLogoa(String logoa) {
                this.logoa = logoa;
            }

            public List<HomeQtBean.QuestionBean.OneBean.AnswerBean> getAnswer() {
                return answer;
            }

            public String getQuestion() {
                return question;
            }

            public String getJob_logo() {
                return job_logo;
            }

            public void setJob_logo(String job_logo) {
                this.job_logo = job_logo;
            }

            public String getQuestionId() {
                return questionId;
            }

            public static class AnswerBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
