/*
 * Extends BaseView with one callback that receives a model of type M.
 */
package com.ixvafen.gugu.view;

import com.ixvafen.gugu.mybase.BaseView;

public interface EntityView<M> extends BaseView {
    void model(M model);
}
