/*
 * Butter Knife factory: each bind call creates a new NewHomeActivity_ViewBinding for the target.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewHomeActivity_ViewBinder implements ViewBinder<NewHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, NewHomeActivity target, Object source) {
    // That binding doubles as the returned Unbinder.
    return new NewHomeActivity_ViewBinding<>(target, finder, source);
  }
}
