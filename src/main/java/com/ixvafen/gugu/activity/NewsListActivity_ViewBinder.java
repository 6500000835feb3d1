/*
 * Creates the binding for a NewsListActivity by passing its target, finder and source to
 * NewsListActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsListActivity_ViewBinder implements ViewBinder<NewsListActivity> {
  @Override public Unbinder bind(Finder finder, NewsListActivity target, Object source) {
    return new NewsListActivity_ViewBinding<>(target, finder, source);
  }
}
