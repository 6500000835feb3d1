/*
 * Binds an EditChangyongyuActivity by creating its EditChangyongyuActivity_ViewBinding and
 * returning it as the Unbinder that later releases the bindings.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditChangyongyuActivity_ViewBinder implements ViewBinder<EditChangyongyuActivity> {
  @Override
  public Unbinder bind(Finder finder, EditChangyongyuActivity target, Object source) {
    return new EditChangyongyuActivity_ViewBinding<>(target, finder, source);
  }
}
