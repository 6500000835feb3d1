/*
 * Holds the view a presenter talks to; attachView replaces any earlier one.
 */
package com.ixvafen.gugu.mybase;

/**
 * 抽取的presenter基类
 */
public abstract class BasePresenter<V> {

    protected V view;

    public void attachView(V aView) {
        view = aView;
    }
}
