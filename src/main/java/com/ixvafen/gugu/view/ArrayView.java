/*
 * View contract for loading items of type M, toggling progress and appending loaded lists.
 */
package com.ixvafen.gugu.view;

import com.ixvafen.gugu.mybase.BaseView;

import java.util.List;

public interface ArrayView<M> extends BaseView {
    void loadData();

    void showProgress();

    void hideProgress();

    void addNews(List<M> news);
}
