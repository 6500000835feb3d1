package com.ixvafen.gugu.base;

import com.lzy.okgo.model.HttpParams;

/**
 * Sends a detail screen's requests through its DetailModel and routes each reply body to the
 * DetailView callback of that request: upload, detail, or list refresh (type 1) / load-more
 * (type 2).
 */
public class DetailPresenter {

    private final DetailView<String> view;
    private final DetailModel model;

    @SuppressWarnings("unchecked")
    public DetailPresenter(DetailView view, DetailModel model) {
        this.view = view;
        this.model = model;
    }

    /** Posts an upload; the view hears start, then result or failure, then finish. */
    public void upload(String url, HttpParams params, int type) {
        final String tag = url;
        view.onUploadStart(tag);
        model.netData(url, params, new Listener() {
            @Override
            public void success(String response) {
                view.onUploadResult(response);
                view.onUploadFinish(tag);
            }

            @Override
            public void failed(String response) {
                view.onUploadFailure(tag);
                view.onUploadFinish(tag);
            }
        }, type);
    }

    /** Loads one item's detail; the reply goes to onDetailResult. */
    public void requestData(String url, HttpParams params, int type) {
        model.netData(url, params, new Listener() {
            @Override
            public void success(String response) {
                view.onDetailResult(response);
            }
        }, type);
    }

    /** Loads a list page: type 1 (refresh) replies to onRefreshResult, type 2 to onLoadMoreResult. */
    public void loadData(String url, HttpParams params, int type) {
        model.netData(url, params, new Listener() {
            @Override
            public void refresh(String response) {
                view.onRefreshResult(response);
            }

            @Override
            public void loadMore(String response) {
                view.onLoadMoreResult(response);
            }
        }, type);
    }

    private static class Listener implements BaseModel.OnBaseModelListener<String> {
        @Override
        public void success(String response) {
        }

        @Override
        public void refresh(String response) {
        }

        @Override
        public void loadMore(String response) {
        }

        @Override
        public void failed(String response) {
        }
    }
}
