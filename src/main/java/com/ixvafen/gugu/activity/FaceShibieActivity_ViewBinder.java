/*
 * Lets ButterKnife create a FaceShibieActivity_ViewBinding for a FaceShibieActivity; the returned
 * Unbinder clears those bindings when unbind is called.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("Convert2Diamond")
public final class FaceShibieActivity_ViewBinder implements ViewBinder<FaceShibieActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceShibieActivity target, Object source) {
    return new FaceShibieActivity_ViewBinding<FaceShibieActivity>(target, finder, source);
  }
}
