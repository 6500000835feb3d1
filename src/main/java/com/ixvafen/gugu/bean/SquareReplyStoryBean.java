package com.ixvafen.gugu.bean;

public class SquareReplyStoryBean {
    private String myImage;
    private int type;
    private String content;
    private int myId;
    private String myName;
    private int parentPosition;

    public SquareReplyStoryBean(String arg0, String arg1, String arg2, int arg3) {
        this.myImage = arg0;
        this.content = arg1;
        this.myName = arg2;
        this.type = arg3;
    }

    public SquareReplyStoryBean() {
    }

    public String getMyImage() {
        return myImage;
    }

    public void setMyImage(String myImage) {
        this.myImage = myImage;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
