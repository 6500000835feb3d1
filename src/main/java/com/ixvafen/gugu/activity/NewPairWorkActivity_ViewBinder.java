/*
 * Creates the binding for a NewPairWorkActivity by handing its target, finder and source to
 * NewPairWorkActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewPairWorkActivity_ViewBinder implements ViewBinder<NewPairWorkActivity> {
  @Override public Unbinder bind(Finder finder, NewPairWorkActivity target, Object source) {
    return new NewPairWorkActivity_ViewBinding<>(target, finder, source);
  }
}
