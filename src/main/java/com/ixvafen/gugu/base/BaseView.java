/*
 * Receives results of type B, with one callback for each outcome: success, refresh, load more and
 * failure.
 */
package com.ixvafen.gugu.base;

public interface BaseView<B> {

    void success(B bean);

    void refresh(B bean);

    void loadMore(B bean);

    void failed(B bean);

}
