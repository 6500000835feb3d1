/*
 * Lets ButterKnife bind a ConverBottom by creating its ConverBottom_ViewBinding.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConverBottom_ViewBinder implements ViewBinder<ConverBottom> {
  @Override
  public Unbinder bind(Finder finder, ConverBottom target, Object source) {
    return new ConverBottom_ViewBinding<>(target, finder, source);
  }
}
