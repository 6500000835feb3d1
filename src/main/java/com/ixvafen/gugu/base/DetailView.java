package com.ixvafen.gugu.base;

/**
 * Replies a DetailPresenter delivers to its screen (the raw reply body). Each screen overrides the
 * ones for the requests it sends: uploads, a detail load, or a list refresh and load-more.
 */
public interface DetailView<T> {

    default void onUploadStart(String tag) {
    }

    default void onUploadFinish(String tag) {
    }

    default void onUploadFailure(String tag) {
    }

    default void onUploadResult(T content) {
    }

    default void onDetailResult(T result) {
    }

    default void onLikeResult(T result) {
    }

    default void onCommentResult(T result) {
    }

    default void onPraiseResult(T result) {
    }

    default void onReplyResult(T result) {
    }

    default void onRefreshResult(T result) {
    }

    default void onLoadMoreResult(T result) {
    }
}
