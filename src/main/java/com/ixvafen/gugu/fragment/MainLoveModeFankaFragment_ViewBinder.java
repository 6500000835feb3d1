/*
 * Entry point for MainLoveModeFankaFragment: it creates the binding object whose constructor wires
 * every view and click handler and whose unbind releases them.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveModeFankaFragment_ViewBinder implements ViewBinder<MainLoveModeFankaFragment> {
  @Override
  public Unbinder bind(Finder finder, MainLoveModeFankaFragment target, Object source) {
    return new MainLoveModeFankaFragment_ViewBinding<>(target, finder, source);
  }
}
