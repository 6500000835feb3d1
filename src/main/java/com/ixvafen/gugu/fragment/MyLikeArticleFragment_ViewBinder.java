/*
 * Butter Knife's entry point for MyLikeArticleFragment. It returns a
 * MyLikeArticleFragment_ViewBinding built for the fragment and the source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyLikeArticleFragment_ViewBinder implements ViewBinder<MyLikeArticleFragment> {
    @Override
    public Unbinder bind(Finder finder, MyLikeArticleFragment target, Object source) {
        return new MyLikeArticleFragment_ViewBinding<>(target, finder, source);
    }
}
