/*
 * Creates the CenterFensiFragment_ViewBinding that fills the fragment's annotated view fields and
 * its click handler from the given source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterFensiFragment_ViewBinder implements ViewBinder<CenterFensiFragment> {
  @Override
  public Unbinder bind(Finder finder, CenterFensiFragment target, Object source) {
    return new CenterFensiFragment_ViewBinding<>(target, finder, source);
  }
}
