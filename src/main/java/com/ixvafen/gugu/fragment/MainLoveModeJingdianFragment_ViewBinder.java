/*
 * Builds the binding object for MainLoveModeJingdianFragment from the target and source, and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveModeJingdianFragment_ViewBinder implements ViewBinder<MainLoveModeJingdianFragment> {
  @Override
  public Unbinder bind(Finder finder, MainLoveModeJingdianFragment target, Object source) {
    return new MainLoveModeJingdianFragment_ViewBinding<>(target, finder, source);
  }
}
