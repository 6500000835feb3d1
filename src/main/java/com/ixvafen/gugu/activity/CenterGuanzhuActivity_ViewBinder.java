/*
 * Creates the binding for a CenterGuanzhuActivity; the returned Unbinder releases the activity's
 * views once they are no longer needed.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterGuanzhuActivity_ViewBinder implements ViewBinder<CenterGuanzhuActivity> {
  @Override
  public Unbinder bind(Finder finder, CenterGuanzhuActivity target, Object source) {
    return new CenterGuanzhuActivity_ViewBinding<>(target, finder, source);
  }
}
