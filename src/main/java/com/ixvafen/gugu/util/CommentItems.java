package com.ixvafen.gugu.util;

import com.ixvafen.gugu.bean.CommentItem;

/**
 * Builds the comment a member just wrote, to show at once: written by the signed-in member, a
 * public comment or a reply to another user.
 */
public class CommentItems {

    public static CommentItem createComment(String content) {
        CommentItem item = new CommentItem();
        item.setId(String.valueOf(System.currentTimeMillis()));
        item.setUser(currentUser());
        item.setContent(content);
        return item;
    }

    public static CommentItem createReplyComment(CommentItem.User replyUser, String content) {
        CommentItem item = createComment(content);
        item.setToReplyUser(replyUser);
        return item;
    }

    private static CommentItem.User currentUser() {
        CommentItem.User user = new CommentItem.User();
        user.setId(AppPrefs.getMemberId());
        user.setName((String) SpUtils.getValue(AppPrefs.getApplication(), "userName", ""));
        return user;
    }
}
