package com.ixvafen.gugu.base;

/**
 * One bullet comment flying over a post: its text.
 */
public class DanmuBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
