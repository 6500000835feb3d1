/*
 * Creates the binding that fills a CenterInfo target's views and wires its clicks from the given
 * finder and source.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterInfo_ViewBinder implements ViewBinder<CenterInfo> {
  @Override
  public Unbinder bind(Finder finder, CenterInfo target, Object source) {
    return new CenterInfo_ViewBinding<>(target, finder, source);
  }
}
