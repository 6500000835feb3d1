/*
 * Creates the KeyWordsActivity view binding for a target and source, and returns it as the
 * Unbinder used to release it.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KeyWordsActivity_ViewBinder implements ViewBinder<KeyWordsActivity> {
  @Override
  public Unbinder bind(Finder finder, KeyWordsActivity target, Object source) {
    return new KeyWordsActivity_ViewBinding<>(target, finder, source);
  }
}
