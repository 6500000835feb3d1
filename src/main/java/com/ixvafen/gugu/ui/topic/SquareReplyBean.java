/*
 * Serializable holder for one reply in a square's comment thread. It carries the square, comment
 * and fid ids, the reply text, myImage, fName, a type code, and two int positions. The constructor
 * fixes the ids and type; the other fields are filled in later through setters. Being Serializable
 * lets it travel as an Intent or Bundle extra.
 */
package com.ixvafen.gugu.ui.topic;

import java.io.Serializable;

public class SquareReplyBean implements Serializable {
    /**
     * The 0 initializer never lasts, because the only constructor always assigns type.
     */
    private int type = 0;
    private String squareId;
    private String fid;
    private String commentId;
    private String fName;
    private String content;
    private String myImage;
    /**
     * parentPosition and childPosition stay 0 until their setters run.
     */
    private int parentPosition;
    private int childPosition;

    /**
     * Only constructor. fName, content and myImage start null, and both positions start at 0.
     */
    public SquareReplyBean(String squareId, String fid, String commentId, int type) {
        this.squareId = squareId;
        this.fid = fid;
        this.commentId = commentId;
        this.type = type;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getFid() {
        return fid;
    }

    public String getMyImage() {
        return myImage;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public String getSquareId() {
        return squareId;
    }

    public int getType() {
        return type;
    }

    public String getfName() {
        return fName;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setMyImage(String myImage) {
        this.myImage = myImage;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setSquareId(String squareId) {
        this.squareId = squareId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }
}
