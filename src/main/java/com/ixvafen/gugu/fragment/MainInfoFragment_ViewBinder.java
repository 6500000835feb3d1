package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder that creates the binding for MainInfoFragment's annotated views.
 */
public final class MainInfoFragment_ViewBinder implements ViewBinder<MainInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, MainInfoFragment target, Object source) {
    return new MainInfoFragment_ViewBinding<>(target, finder, source);
  }
}
