/*
 * Plain mutable holder of a text string, two int positions (heardIndex and footerIndex) and a
 * length; the setters store values as given with no checks, so length need not match the index
 * span or the text.
 */
package com.ixvafen.gugu.view;

public class IndexBean {
    private int heardIndex;
    private int footerIndex;
    private int length;
    private String text;

    public int getFooterIndex() {
        return footerIndex;
    }

    public int getHeardIndex() {
        return heardIndex;
    }

    public int getLength() {
        return length;
    }

    public String getText() {
        return text;
    }

    public void setFooterIndex(int footerIndex) {
        this.footerIndex = footerIndex;
    }

    public void setHeardIndex(int heardIndex) {
        this.heardIndex = heardIndex;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setText(String text) {
        this.text = text;
    }
}
