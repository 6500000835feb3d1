/*
 * The ButterKnife entry point for a RedPackagePop: it creates a RedPackagePop_ViewBinding and
 * returns it as the Unbinder.
 */
package com.ixvafen.gugu.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedPackagePop_ViewBinder implements ViewBinder<RedPackagePop> {
  @Override
  public Unbinder bind(Finder finder, RedPackagePop target, Object source) {
    return new RedPackagePop_ViewBinding<>(target, finder, source);
  }
}
