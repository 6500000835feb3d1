/*
 * Mutable holder for one content string, null until setContent runs.
 */
package com.ixvafen.gugu.bean;

public class DiaoluoEmojiBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
