/*
 * Holds one flat record of ints and Strings, with a getter and setter for each field and no
 * validation, defaults or conversion. It has no nested types and does not implement Serializable.
 */
package com.ixvafen.gugu.bean;

public class UrlBean {

    /**
     * addtime is an int, which limits it to 2147483647.
     */
    private int addtime;
    private int authurlsId;
    /**
     * backColor and fontColor are kept as raw Strings. Nothing here parses or checks them, so any
     * conversion to a color value and its errors happen outside this class.
     */
    private String backColor;
    private String backImg;
    private String content;
    /**
     * fid and authurlsId are separate ints with no link enforced between them.
     */
    private int fid;
    private String fontColor;
    private String img;
    /**
     * isRead is an int, not a boolean, and any value is accepted. readCount is stored separately
     * and does not change when isRead does.
     */
    private int isRead;
    private int memberId;
    private int readCount;
    private int star;
    private String title;
    /**
     * type is an int with no allowed range checked here.
     */
    private int type;
    /**
     * url may be null. Nothing here checks its format.
     */
    private String url;
    private String userName;
    private String work;

    public int getAddtime() {
        return addtime;
    }

    public int getAuthurlsId() {
        return authurlsId;
    }

    public String getBackColor() {
        return backColor;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getContent() {
        return content;
    }

    public int getFid() {
        return fid;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getImg() {
        return img;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getWork() {
        return work;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public void setAuthurlsId(int authurlsId) {
        this.authurlsId = authurlsId;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
