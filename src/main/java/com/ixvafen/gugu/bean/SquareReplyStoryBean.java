package com.ixvafen.gugu.bean;

/**
 * A reply being written under a story comment: the story, the comment's author and the comment,
 * the type (1 answers a comment), and the replying user's own id, name and image.
 */
public class SquareReplyStoryBean {
    private int type;
    private int storyId;
    private int fid;
    private int commentId;
    private String fName;
    private String content;
    private int myId;
    private String myName;
    private String myImage;
    private int parentPosition;

    public SquareReplyStoryBean(int storyId, int fid, int commentId, int type) {
        this.storyId = storyId;
        this.fid = fid;
        this.commentId = commentId;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getMyImage() {
        return myImage;
    }

    public void setMyImage(String myImage) {
        this.myImage = myImage;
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
