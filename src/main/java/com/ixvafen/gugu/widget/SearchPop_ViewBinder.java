/*
 * Factory that ButterKnife.bind uses for SearchPop: it returns a SearchPop_ViewBinding, which
 * finds the views and also serves as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchPop_ViewBinder implements ViewBinder<SearchPop> {
  @Override
  public Unbinder bind(Finder finder, SearchPop target, Object source) {
    return new SearchPop_ViewBinding<>(target, finder, source);
  }
}
