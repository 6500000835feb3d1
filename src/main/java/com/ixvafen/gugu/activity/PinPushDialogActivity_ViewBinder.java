/*
 * Builds a PinPushDialogActivity_ViewBinding for the target and returns it as the Unbinder the
 * caller keeps in order to release the bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinPushDialogActivity_ViewBinder implements ViewBinder<PinPushDialogActivity> {
  @Override
  public Unbinder bind(Finder finder, PinPushDialogActivity target, Object source) {
    return new PinPushDialogActivity_ViewBinding<>(target, finder, source);
  }
}
