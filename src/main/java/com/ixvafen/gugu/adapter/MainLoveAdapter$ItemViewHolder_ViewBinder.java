/*
 * Hooks MainLoveAdapter.ItemViewHolder into ButterKnife: bind returns a view binding that fills
 * the holder's view fields from the given source.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveAdapter$ItemViewHolder_ViewBinder implements ViewBinder<MainLoveAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MainLoveAdapter.ItemViewHolder target, Object source) {
    return new MainLoveAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
