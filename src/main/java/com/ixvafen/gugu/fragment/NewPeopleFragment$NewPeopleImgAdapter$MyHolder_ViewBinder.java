/*
 * Hands each MyHolder binding request to the matching _ViewBinding class, passing target, finder
 * and source through unchanged; the object it returns is what later clears the bound fields.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewPeopleFragment$NewPeopleImgAdapter$MyHolder_ViewBinder implements ViewBinder<NewPeopleFragment.NewPeopleImgAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, NewPeopleFragment.NewPeopleImgAdapter.MyHolder target,
      Object source) {
    return new NewPeopleFragment$NewPeopleImgAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
