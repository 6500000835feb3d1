/*
 * Builds MainWorkFragment's binding for ButterKnife, which binds the annotated views and click
 * handler on construction.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainWorkFragment_ViewBinder implements ViewBinder<MainWorkFragment> {
  @Override
  public Unbinder bind(Finder finder, MainWorkFragment target, Object source) {
    return new MainWorkFragment_ViewBinding<>(target, finder, source);
  }
}
