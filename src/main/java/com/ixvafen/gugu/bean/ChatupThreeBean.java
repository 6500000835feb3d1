/*
 * Mutable pair of strings, a content text and a headUri, both null until their setters are called.
 */
package com.ixvafen.gugu.bean;

public class ChatupThreeBean {
    private String content;
    private String headUri;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadUri() {
        return headUri;
    }

    public void setHeadUri(String headUri) {
        this.headUri = headUri;
    }
}
