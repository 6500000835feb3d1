/*
 * Gives ButterKnife a way to build a DuiHuanPop_ViewBinding for a popup, finding views through the
 * supplied finder and source.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuiHuanPop_ViewBinder implements ViewBinder<DuiHuanPop> {
  @Override
  public Unbinder bind(Finder finder, DuiHuanPop target, Object source) {
    return new DuiHuanPop_ViewBinding<>(target, finder, source);
  }
}
