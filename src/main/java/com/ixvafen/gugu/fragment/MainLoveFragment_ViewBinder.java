package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife factory. Each bind returns a new MainLoveFragment_ViewBinding as its Unbinder.
 */
public final class MainLoveFragment_ViewBinder implements ViewBinder<MainLoveFragment> {
  @Override
  public Unbinder bind(Finder finder, MainLoveFragment target, Object source) {
    return new MainLoveFragment_ViewBinding<>(target, finder, source);
  }
}
