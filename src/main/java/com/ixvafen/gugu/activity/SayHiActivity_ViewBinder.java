/*
 * Lets Butter Knife bind a SayHiActivity by returning a new SayHiActivity_ViewBinding for the
 * finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SayHiActivity_ViewBinder implements ViewBinder<SayHiActivity> {
  @Override
  public Unbinder bind(Finder finder, SayHiActivity target, Object source) {
    return new SayHiActivity_ViewBinding<>(target, finder, source);
  }
}
