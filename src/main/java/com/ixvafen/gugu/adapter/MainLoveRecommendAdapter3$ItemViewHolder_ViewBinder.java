/*
 * Creates the view binding for an ItemViewHolder by passing target, finder and source to
 * MainLoveRecommendAdapter3$ItemViewHolder_ViewBinding, whose constructor does every lookup.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveRecommendAdapter3$ItemViewHolder_ViewBinder implements ViewBinder<MainLoveRecommendAdapter3.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MainLoveRecommendAdapter3.ItemViewHolder target, Object source
  ) {
    return new MainLoveRecommendAdapter3$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
