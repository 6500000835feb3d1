/*
 * Assigns the UserInfoView target's homePhoto and imgHuadongtishi fields from views found in
 * source, checked against HomePhotoView and ImageView. unbind sets both to null, and a second
 * unbind throws.
 */
package com.ixvafen.gugu.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class UserInfoView_ViewBinding<T extends UserInfoView> implements Unbinder {
  protected T target;

  public UserInfoView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // home_photo must be a HomePhotoView, or binding fails with the field description.
    target.homePhoto = finder.findRequiredViewAsType(source, R.id.home_photo, "field 'homePhoto'", HomePhotoView.class);
    target.imgHuadongtishi = finder.findRequiredViewAsType(source, R.id.imgHuadongtishi, "field 'imgHuadongtishi'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homePhoto = null;
    target.imgHuadongtishi = null;

    this.target = null;
  }
}
