/*
 * Wraps one comment, typed as GetStoryCommentBean's nested ListBean, behind a getter and setter;
 * it is null until set.
 */
package com.ixvafen.gugu.bean;

public class ReplyBeanStory {
    private GetStoryCommentBean.DataBean.ListBean comment;

    public GetStoryCommentBean.DataBean.ListBean getComment() {
        return comment;
    }

    public void setComment(GetStoryCommentBean.DataBean.ListBean comment) {
        this.comment = comment;
    }
}
