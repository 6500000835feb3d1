/*
 * Factory that ButterKnife.bind uses for SelectCountryPop; it returns a
 * SelectCountryPop_ViewBinding that does the lookups and acts as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCountryPop_ViewBinder implements ViewBinder<SelectCountryPop> {
  @Override
  public Unbinder bind(Finder finder, SelectCountryPop target, Object source) {
    return new SelectCountryPop_ViewBinding<>(target, finder, source);
  }
}
