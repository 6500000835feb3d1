/*
 * Creates the view binding that fills a LabelAdapter.LabelHolder's view fields from the given
 * source through the given Finder.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LabelAdapter$LabelHolder_ViewBinder implements ViewBinder<LabelAdapter.LabelHolder> {
  @Override
  public Unbinder bind(Finder finder, LabelAdapter.LabelHolder target, Object source) {
    return new LabelAdapter$LabelHolder_ViewBinding(target, finder, source);
  }
}
