/*
 * Binds a NewsNoticeTopAdapter.ItemViewHolder by creating the binding object that looks up its
 * views; the returned Unbinder later clears those fields.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsNoticeTopAdapter$ItemViewHolder_ViewBinder implements ViewBinder<NewsNoticeTopAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewsNoticeTopAdapter.ItemViewHolder target, Object source) {
    return new NewsNoticeTopAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
