/*
 * Butter Knife binder for GuanZhuFragment: bind returns a GuanZhuFragment_ViewBinding built from
 * the target, finder and source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuanZhuFragment_ViewBinder implements ViewBinder<GuanZhuFragment> {
  @Override
  public Unbinder bind(Finder finder, GuanZhuFragment target, Object source) {
    return new GuanZhuFragment_ViewBinding<>(target, finder, source);
  }
}
