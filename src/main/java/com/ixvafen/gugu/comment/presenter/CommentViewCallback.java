package com.ixvafen.gugu.comment.presenter;

/**
 * Description：CommentViewCallback.java
 * explain：评论的回调
 */
public interface CommentViewCallback {
    /***
     * 更新评论的回调
     * @param flag           状态
     * @param circlePosition 位置
     */
    void onFlagChanged(boolean flag, int circlePosition);

    /**
     * 更新展示的位置
     * @param position    当前的位置
     * @param visStatus   可见状态
     */
    void onPositionChanged(int position,boolean visStatus);
}
