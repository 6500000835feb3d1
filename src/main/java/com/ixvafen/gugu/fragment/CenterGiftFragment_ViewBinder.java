/*
 * Creates the CenterGiftFragment_ViewBinding that fills the fragment's three annotated view
 * fields.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterGiftFragment_ViewBinder implements ViewBinder<CenterGiftFragment> {
  @Override
  public Unbinder bind(Finder finder, CenterGiftFragment target, Object source) {
    return new CenterGiftFragment_ViewBinding<>(target, finder, source);
  }
}
