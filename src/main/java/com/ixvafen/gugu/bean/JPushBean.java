/*
 * Carries one push payload: background and font colours, a numeric id, a string push id, an
 * integer type and a url. Each field has a getter and setter that store the value with no checks.
 * The bean holds no other state.
 */
package com.ixvafen.gugu.bean;

public class JPushBean {


    /**
     * backColor : CCCCCC
     * fontColor : 666666
     * id : 111
     * pushId : 444
     * type : 2
     * url : xxxxxx
     */

    private String backColor;
    /**
     * The colours are kept as raw strings; nothing here parses them or adds a leading mark.
     */
    private String fontColor;
    private int id;
    private String pushId;
    /**
     * The type is stored as received; no range is enforced here.
     */
    private int type;
    private String url;

    public String getBackColor() {
        return backColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getId() {
        return id;
    }

    public String getPushId() {
        return pushId;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
