/*
 * Implements ButterKnife's ViewBinder for the work item holder: each bind call builds a binding
 * that fills the holder's view fields from the source and returns it as the Unbinder.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkMainAdapter$ItemViewHolder_ViewBinder
  implements ViewBinder<WorkMainAdapter.ItemViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, WorkMainAdapter.ItemViewHolder holder, Object source)
  {
    return new WorkMainAdapter$ItemViewHolder_ViewBinding<>(holder, finder, source);
  }
}
