package com.ixvafen.gugu.bean;

/**
 * Where a comment being written goes: a public comment on a post, or a reply to a user.
 */
public class CommentConfig {
    public enum Type {
        PUBLIC, REPLY
    }

    public int circlePosition;
    public Type commentType;
    public CommentItem.User replyUser;
}
