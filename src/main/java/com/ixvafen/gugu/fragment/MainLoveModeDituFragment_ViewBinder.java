/*
 * Entry point for MainLoveModeDituFragment: it builds the binding object, which does every lookup
 * and listener hookup, and returns it as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainLoveModeDituFragment_ViewBinder implements ViewBinder<MainLoveModeDituFragment> {
  @Override
  public Unbinder bind(Finder finder, MainLoveModeDituFragment target, Object source) {
    return new MainLoveModeDituFragment_ViewBinding<>(target, finder, source);
  }
}
