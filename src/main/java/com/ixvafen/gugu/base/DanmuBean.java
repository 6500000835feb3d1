/*
 * Holds one text string, read and written through its getter and setter.
 */
package com.ixvafen.gugu.base;

public class DanmuBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
