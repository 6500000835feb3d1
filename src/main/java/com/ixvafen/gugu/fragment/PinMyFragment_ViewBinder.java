/*
 * Butter Knife entry point: creates the PinMyFragment_ViewBinding that fills the target's view
 * fields from source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinMyFragment_ViewBinder implements ViewBinder<com.ixvafen.gugu.fragment.PinMyFragment> {
  @Override
  public Unbinder bind(Finder finder, com.ixvafen.gugu.fragment.PinMyFragment target, Object source) {
    return new PinMyFragment_ViewBinding<>(target, finder, source);
  }
}
