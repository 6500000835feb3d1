/*
 * Butter Knife entry point that creates a SheJiaoFragment_ViewBinding for the given target and
 * source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheJiaoFragment_ViewBinder implements ViewBinder<SheJiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, SheJiaoFragment target, Object source) {
    return new SheJiaoFragment_ViewBinding<>(target, finder, source);
  }
}
