/*
 * Butter Knife's entry point for MyArticleFragment. It builds the MyArticleFragment_ViewBinding
 * that fills the fragment's views and later clears them.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyArticleFragment_ViewBinder implements ViewBinder<MyArticleFragment> {
    @Override
    public Unbinder bind(Finder finder, MyArticleFragment target, Object source) {
        return new MyArticleFragment_ViewBinding<>(target, finder, source);
    }
}
