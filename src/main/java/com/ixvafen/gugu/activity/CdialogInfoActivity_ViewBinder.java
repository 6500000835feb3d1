/*
 * Hands a CdialogInfoActivity and its view source to a new CdialogInfoActivity_ViewBinding, which
 * does every lookup and serves as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CdialogInfoActivity_ViewBinder implements ViewBinder<CdialogInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CdialogInfoActivity target, Object source) {
    return new CdialogInfoActivity_ViewBinding<>(target, finder, source);
  }
}
