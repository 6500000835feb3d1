/*
 * Connects a view to a model. getData hands this presenter to the model as its listener, and each
 * result callback passes the body on to the view method of the same name. Once onDestroy has run,
 * results that arrive later are dropped.
 */
package com.ixvafen.gugu.base;

import com.lzy.okgo.model.HttpParams;

public class BasePresenterImpl implements BasePresenter,
        BaseModel.OnBaseModelListener<String> {

    private BaseView view;
    private BaseModel model;

    public BasePresenterImpl(BaseView view, BaseModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getData(String url, HttpParams httpParams, int type) {
        model.netData(url, httpParams, this,type);
    }

    @Override
    public void onDestroy() {
        // Only the view is released. A request already in flight still calls back here, and the
        // null checks below then drop its result.
        view = null;
    }

    @Override
    public void failed(String response) {
        if (view != null)
            view.failed(response);
    }

    @Override
    public void loadMore(String response) {
        if (view != null)
            view.loadMore(response);
    }

    @Override
    public void refresh(String response) {
        if (view != null)
            view.refresh(response);
    }

    @Override
    public void success(String response) {
        if (view != null)
            view.success(response);
    }
}
