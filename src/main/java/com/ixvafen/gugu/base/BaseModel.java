/*
 * Declares a data source that requests a URL with parameters and reports back to a listener. The
 * type constant chooses which callback receives a successful result: default, refresh or load
 * more.
 */
package com.ixvafen.gugu.base;

import com.lzy.okgo.model.HttpParams;

public interface BaseModel<T> {

    int DEFAULT_TYPE = 0;
    int REFRESH_TYPE = 1;
    int LOADING_MORE_TYPE = 2;

    void netData(String url, HttpParams httpParams, OnBaseModelListener<T> listener, int type);

    interface OnBaseModelListener<T> {

        void success(T response);

        void refresh(T response);

        void loadMore(T response);

        void failed(T response);
    }
}
