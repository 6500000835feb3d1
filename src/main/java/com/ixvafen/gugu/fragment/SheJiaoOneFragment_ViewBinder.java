/*
 * Butter Knife entry point that creates a SheJiaoOneFragment_ViewBinding for the given target and
 * source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheJiaoOneFragment_ViewBinder implements ViewBinder<SheJiaoOneFragment> {
  @Override
  public Unbinder bind(Finder finder, SheJiaoOneFragment target, Object source) {
    return new SheJiaoOneFragment_ViewBinding<>(target, finder, source);
  }
}
