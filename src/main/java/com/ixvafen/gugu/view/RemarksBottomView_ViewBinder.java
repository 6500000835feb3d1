/*
 * Gives ButterKnife a binder for RemarksBottomView that creates a RemarksBottomView_ViewBinding
 * for the given target and source.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemarksBottomView_ViewBinder implements ViewBinder<RemarksBottomView> {
  @Override
  public Unbinder bind(Finder finder, RemarksBottomView target, Object source) {
    return new RemarksBottomView_ViewBinding<>(target, finder, source);
  }
}
