/*
 * Holds five values set once by the constructor, the title, conten, score and desc strings and an
 * int hasClic, followed only by getters.
 */
package com.ixvafen.gugu.bean;

public class PrivilegeItemBean {
    private String title;
    private String conten;
    private String score;
    private int hasClic;
    private String desc;

    /**
     * Stores the arguments without checks, so null strings reach the getters unchanged.
     */
    public PrivilegeItemBean(String title, String conten, String score, int hasClic, String desc) {
        this.title = title;
        this.conten = conten;
        this.score = score;
        this.hasClic = hasClic;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getConten() {
        return conten;
    }

    public String getScore() {
        return score;
    }

    public int getHasClic() {
        return hasClic;
    }

    public String getDesc() {
        return desc;
    }
}
