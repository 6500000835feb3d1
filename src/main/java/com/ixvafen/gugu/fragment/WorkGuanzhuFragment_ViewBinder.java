/*
 * Gives the view-binding library an entry point that builds a WorkGuanzhuFragment_ViewBinding for
 * a target fragment and a view source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkGuanzhuFragment_ViewBinder implements ViewBinder<WorkGuanzhuFragment> {
  @Override
  public Unbinder bind(Finder finder, WorkGuanzhuFragment target, Object source) {
    return new WorkGuanzhuFragment_ViewBinding<>(target, finder, source);
  }
}
