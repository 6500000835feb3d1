/*
 * Binds a SayHiListActivity by returning a new SayHiListActivity_ViewBinding built from the given
 * finder and source, which also serves as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SayHiListActivity_ViewBinder implements ViewBinder<SayHiListActivity> {
  @Override
  public Unbinder bind(Finder finder, SayHiListActivity target, Object source) {
    return new SayHiListActivity_ViewBinding<>(target, finder, source);
  }
}
