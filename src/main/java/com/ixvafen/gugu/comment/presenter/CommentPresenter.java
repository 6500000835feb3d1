/*
 * Turns a submitted comment into a CommentItem once a CallbackTask round trip finishes, then hands
 * it to the listener given at construction. sendComment drops the request when config is null.
 * Otherwise the callback builds a public comment or a reply according to config.commentType and
 * reports it with config.circlePosition.
 */
package com.ixvafen.gugu.comment.presenter;

import com.ixvafen.gugu.bean.CommentConfig;
import com.ixvafen.gugu.bean.CommentItem;
import com.ixvafen.gugu.comment.callback.CommentCallbacks;
import com.ixvafen.gugu.task.CallbackTask;
import com.ixvafen.gugu.keyboard.ResultCallback;
import com.ixvafen.gugu.util.CommentItems;

public class CommentPresenter {
    private CallbackTask callbackTask;
    private CommentCallbacks.OnCommentItemListener listener;

    public CommentPresenter(CommentCallbacks.OnCommentItemListener listener) {
        this.callbackTask = new CallbackTask();
        this.listener = listener;
    }

    public void sendComment(final String content,final CommentConfig config) {

        if (config == null) {
            return;
        }

        callbackTask.execute2(new ResultCallback() {

            @Override
            public void onResult(Object result) {
                // newItem stays null when commentType is neither PUBLIC nor REPLY, and the
                // listener is still called with that null.
                CommentItem newItem = null;
                //模拟请求服务器成功返回数据后添加一条数据
                if (config.commentType == CommentConfig.Type.PUBLIC){
                    //添加一条评论数据
                    newItem = CommentItems.createComment(content);
                }else if (config.commentType == CommentConfig.Type.REPLY){
                    //添加一条回复数据
                    newItem = CommentItems.createReplyComment(config.replyUser,content);
                }
                ///评论的回调监听
                if (listener!=null){
                    listener.onCommentItem(config.circlePosition,newItem);
                }

            }
        });


    }
}
