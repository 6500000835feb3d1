package com.ixvafen.gugu.bean;

public class ReplyBean {
    private String comment;

    public String getComment() {
        return comment;
    }
}
