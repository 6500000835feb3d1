/*
 * Extends BaseView with two callbacks, success and verification, for implementing views.
 */
package com.ixvafen.gugu.view;

import com.ixvafen.gugu.mybase.BaseView;

public interface StateView extends BaseView {
    void success();
    void verification();
}
