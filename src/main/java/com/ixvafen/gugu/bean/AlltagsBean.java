/*
 * DataBean pairs a question with a name. Both are set once in the constructor and can only be read
 * afterwards, so an instance never changes.
 */
package com.ixvafen.gugu.bean;

public class AlltagsBean {
    public static class DataBean {
        private String question;
        private String name;

        public DataBean(String question, String name) {
            this.question = question;
            this.name = name;
        }

        public String getQuestion() {
            return question;
        }

        public String getName() {
            return name;
        }
    }
}
