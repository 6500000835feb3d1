/*
 * Holds an event's tag, four string contents and two ints as a plain mutable object; tag and
 * contents have getters, while the two ints can only be set.
 */
package com.ixvafen.gugu.view;

/**
 * An event posted on the event bus: the tag names what happened, the contents and types carry
 * its values.
 */
public class EventCustom {
    /**
     * Every string field stays null until its setter is called.
     */
    private String tag;
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    /**
     * type and type2 are 0 when never set.
     */
    private int type;
    private int type2;

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getContent1() { return content1; }
    public void setContent1(String content1) { this.content1 = content1; }
    public String getContent2() { return content2; }
    public void setContent2(String content2) { this.content2 = content2; }
    public String getContent3() { return content3; }
    public void setContent3(String content3) { this.content3 = content3; }
    public String getContent4() { return content4; }
    public void setContent4(String content4) { this.content4 = content4; }
    public void setType(int type) { this.type = type; }
    public void setType2(int type2) { this.type2 = type2; }
}
