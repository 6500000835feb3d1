/*
 * Gives ButterKnife a HomePhotoView_ViewBinding that binds the views of HomePhotoView.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePhotoView_ViewBinder implements ViewBinder<HomePhotoView> {
  @Override
  public Unbinder bind(Finder finder, HomePhotoView target, Object source) {
    return new HomePhotoView_ViewBinding<>(target, finder, source);
  }
}
