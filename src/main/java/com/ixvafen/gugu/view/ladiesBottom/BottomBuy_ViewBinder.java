/*
 * Lets ButterKnife bind a BottomBuy by returning a BottomBuy_ViewBinding, which wires the views
 * and serves as the Unbinder.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomBuy_ViewBinder implements ViewBinder<BottomBuy> {
  @Override
  public Unbinder bind(Finder finder, BottomBuy target, Object source) {
    return new BottomBuy_ViewBinding<>(target, finder, source);
  }
}
