package com.ixvafen.gugu.view.nestfulllistview;

import java.util.List;

/** Items for a NestFullListView: each is a view of layoutId that onBind fills. */
public abstract class NestFullListViewAdapter<T> {

    private final int layoutId;
    private final List<T> data;

    public NestFullListViewAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public abstract void onBind(int position, T item, NestFullViewHolder holder);

    int getLayoutId() {
        return layoutId;
    }

    List<T> getData() {
        return data;
    }
}
