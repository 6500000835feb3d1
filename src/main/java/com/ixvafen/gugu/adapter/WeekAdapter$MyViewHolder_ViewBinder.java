/*
 * Gives ButterKnife a binder for WeekAdapter.MyViewHolder. bind creates the binding that fills the
 * holder's view fields and returns it as the Unbinder.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeekAdapter$MyViewHolder_ViewBinder implements ViewBinder<WeekAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WeekAdapter.MyViewHolder target, Object source) {
    return new WeekAdapter$MyViewHolder_ViewBinding(target, finder, source);
  }
}
