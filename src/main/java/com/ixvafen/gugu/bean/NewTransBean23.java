package com.ixvafen.gugu.bean;

import java.util.List;

public class NewTransBean23 {
    private int code;
    private NewTransBean23.DataBean data;

    public int getCode() {
        return code;
    }

    public NewTransBean23.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> text;

        public List<String> getText() {
            return text;
        }
    }
}
