/*
 * Builds the binding object that fills the fragment's two view fields from source and returns it
 * as the Unbinder that clears them.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveModeHeiheFragment_ViewBinder implements ViewBinder<MainLoveModeHeiheFragment> {
  @Override
  public Unbinder bind(Finder finder, MainLoveModeHeiheFragment target, Object source) {
    return new MainLoveModeHeiheFragment_ViewBinding<>(target, finder, source);
  }
}
