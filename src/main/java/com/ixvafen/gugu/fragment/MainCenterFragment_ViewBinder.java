/*
 * Butter Knife binder for MainCenterFragment: bind returns a MainCenterFragment_ViewBinding built
 * from the target, finder and source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainCenterFragment_ViewBinder implements ViewBinder<MainCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, MainCenterFragment target, Object source) {
    return new MainCenterFragment_ViewBinding<>(target, finder, source);
  }
}
