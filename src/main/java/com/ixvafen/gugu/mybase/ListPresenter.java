/*
 * List presenter; getList takes a page and a lastID, and the list bases call it with 1 and 0.
 */
package com.ixvafen.gugu.mybase;

import com.ixvafen.gugu.view.ArrayView;

/**
 * 抽取列表页presenter基类
 */
public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {
    public abstract void getList(int page, int lastID);


}
