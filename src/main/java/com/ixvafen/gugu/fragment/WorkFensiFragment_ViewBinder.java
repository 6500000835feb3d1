/*
 * Creates a WorkFensiFragment_ViewBinding for the fragment and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkFensiFragment_ViewBinder implements ViewBinder<WorkFensiFragment> {
  @Override
  public Unbinder bind(Finder finder, WorkFensiFragment target, Object source) {
    return new WorkFensiFragment_ViewBinding<>(target, finder, source);
  }
}
