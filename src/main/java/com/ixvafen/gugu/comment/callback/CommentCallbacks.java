package com.ixvafen.gugu.comment.callback;

import com.ixvafen.gugu.bean.CommentItem;

public interface CommentCallbacks {
    /**
     * Fired once per comment sent through CommentPresenter; commentItem is null when the comment
     * type is neither PUBLIC nor REPLY.
     */
    public interface OnCommentItemListener{
        /**
         * 当评论内容创建成功后的回调
         * @param position       当前评论属于哪条说说
         * @param  commentItem   当前评论的内容
         */
        void onCommentItem(int position, CommentItem commentItem);
    }
}
