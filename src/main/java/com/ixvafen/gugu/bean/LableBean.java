/*
 * Pairs one answer string with a list of CommonAnswerBean entries, each holding its own answer
 * text and a logo string.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class LableBean {
    private String answer;
    /**
     * The list is stored and returned by reference, and stays null until setAnswerBeans is called.
     */
    private List<CommonAnswerBean> answerBeans;

    public String getAnswer() {
        return answer;
    }

    public List<CommonAnswerBean> getAnswerBeans() {
        return answerBeans;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerBeans(List<CommonAnswerBean> answerBeans) {
        this.answerBeans = answerBeans;
    }

    /**
     * It is static, so it can be created without an enclosing LableBean.
     */
    public static class CommonAnswerBean {
        private String answer;
        private String logo;

        public String getAnswer() {
            return answer;
        }

        public String getLogo() {
            return logo;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

}
