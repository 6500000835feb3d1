/*
 * Creates a MyHolder's binding by passing the finder, holder and source to the ViewBinding
 * constructor, which fills the holder's view fields.
 */
package com.ixvafen.gugu.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewPeopleImgAdapter$MyHolder_ViewBinder implements ViewBinder<NewPeopleImgAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, NewPeopleImgAdapter.MyHolder target, Object source) {
    return new NewPeopleImgAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
