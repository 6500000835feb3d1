/*
 * Holds one comment of type SquareCommentBeans.SquareCommentBean, read through getComment().
 */
package com.ixvafen.gugu.bean;

public class ReplyBean {
    private SquareCommentBeans.SquareCommentBean comment;

    public SquareCommentBeans.SquareCommentBean getComment() {
        return comment;
    }
}
