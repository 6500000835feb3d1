/*
 * Butter Knife binder that binds a ModeNewActivity by creating its ModeNewActivity_ViewBinding for
 * the given finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModeNewActivity_ViewBinder implements ViewBinder<ModeNewActivity> {
  @Override public Unbinder bind(Finder finder, ModeNewActivity target, Object source) {
    return new ModeNewActivity_ViewBinding<>(target, finder, source);
  }
}
