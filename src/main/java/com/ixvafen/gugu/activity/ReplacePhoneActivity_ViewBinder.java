/*
 * Hands Butter Knife a ReplacePhoneActivity_ViewBinding for the given activity and view source,
 * returned as its Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplacePhoneActivity_ViewBinder implements ViewBinder<ReplacePhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, ReplacePhoneActivity target, Object source) {
    return new ReplacePhoneActivity_ViewBinding<>(target, finder, source);
  }
}
