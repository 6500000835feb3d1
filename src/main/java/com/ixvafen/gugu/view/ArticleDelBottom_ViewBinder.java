/*
 * Creates the Butter Knife binding for an ArticleDelBottom by constructing
 * ArticleDelBottom_ViewBinding with the target, finder and source.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleDelBottom_ViewBinder implements ViewBinder<ArticleDelBottom> {
  @Override
  public Unbinder bind(Finder finder, ArticleDelBottom target, Object source) {
    return new ArticleDelBottom_ViewBinding<>(target, finder, source);
  }
}
