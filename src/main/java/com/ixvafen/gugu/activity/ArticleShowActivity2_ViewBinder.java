/*
 * Creates the view binding for an ArticleShowActivity2 and returns it as the Unbinder that later
 * releases those bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleShowActivity2_ViewBinder implements ViewBinder<ArticleShowActivity2> {
  @Override
  public Unbinder bind(Finder finder, ArticleShowActivity2 target, Object source) {
    return new ArticleShowActivity2_ViewBinding<>(target, finder, source);
  }
}
