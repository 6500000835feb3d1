/*
 * Gives ButterKnife a factory for NewPeopleFragment: bind builds the NewPeopleFragment_ViewBinding
 * that does the lookups and returns it as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewPeopleFragment_ViewBinder implements ViewBinder<NewPeopleFragment> {
  @Override
  public Unbinder bind(Finder finder, NewPeopleFragment target, Object source) {
    return new NewPeopleFragment_ViewBinding<>(target, finder, source);
  }
}
