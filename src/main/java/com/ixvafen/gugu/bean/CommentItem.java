/*
 * Mutable comment record whose id, author, reply target and text are all set through setters. The
 * nested User pairs a String id with a name, and that one type serves as author, as reply target
 * and as CommentConfig.replyUser. No setter validates its input, so null or empty values are
 * stored exactly as given.
 */
package com.ixvafen.gugu.bean;

/**
 * One comment under a post: who wrote it, whom it answers (null for a public comment) and its text.
 */
public class CommentItem {
    private String id;
    private User user;
    private User toReplyUser;
    private String content;

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public User getToReplyUser() {
        return toReplyUser;
    }

    public String getContent() {
        return content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setToReplyUser(User toReplyUser) {
        this.toReplyUser = toReplyUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class User {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
