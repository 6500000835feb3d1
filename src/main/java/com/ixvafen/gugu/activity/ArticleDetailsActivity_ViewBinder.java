/*
 * Creates the view binding for an ArticleDetailsActivity and returns it as the Unbinder that later
 * releases those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleDetailsActivity_ViewBinder implements ViewBinder<ArticleDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ArticleDetailsActivity target, Object source) {
    return new ArticleDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
