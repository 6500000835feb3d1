package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a AddArticleActivity. The returned Unbinder releases its views.
 */
public final class AddArticleActivity_ViewBinder implements ViewBinder<AddArticleActivity> {
  @Override
  public Unbinder bind(Finder finder, AddArticleActivity target, Object source) {
    return new AddArticleActivity_ViewBinding<>(target, finder, source);
  }
}
