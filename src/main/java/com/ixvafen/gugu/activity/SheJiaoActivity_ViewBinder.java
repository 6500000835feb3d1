/*
 * Lets ButterKnife bind SheJiaoActivity: bind constructs a SheJiaoActivity_ViewBinding, whose
 * constructor does the lookups and listener wiring, and returns it so the caller can unbind later.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheJiaoActivity_ViewBinder implements ViewBinder<SheJiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, SheJiaoActivity target, Object source) {
    return new SheJiaoActivity_ViewBinding<>(target, finder, source);
  }
}
