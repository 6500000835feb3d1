/*
 * Declares loading data by URL, parameters and type, and releasing the presenter's view.
 */
package com.ixvafen.gugu.base;

import com.lzy.okgo.model.HttpParams;

public interface BasePresenter {

    void getData(String url, HttpParams httpParams, int type);

    void onDestroy();

}
