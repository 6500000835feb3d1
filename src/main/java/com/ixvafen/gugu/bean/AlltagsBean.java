package com.ixvafen.gugu.bean;

public class AlltagsBean {
    public static class DataBean {
        private String question;
        private String name;

        public String getQuestion() {
            return question;
        }

        public String getName() {
            return name;
        }
    }
}
