/*
 * Creates the view binding for an ArticleShowActivity and returns it as the Unbinder used to
 * release those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleShowActivity_ViewBinder implements ViewBinder<ArticleShowActivity> {
  @Override
  public Unbinder bind(Finder finder, ArticleShowActivity target, Object source) {
    return new ArticleShowActivity_ViewBinding<>(target, finder, source);
  }
}
