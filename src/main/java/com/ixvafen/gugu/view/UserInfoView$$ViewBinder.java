/*
 * Binds the popup's two views by resource id into its fields and clears them again on unbind.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class UserInfoView$$ViewBinder<T extends UserInfoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the source layout; the string names the field in the error
    // ButterKnife raises when it is not.
    view = finder.findRequiredView(source, R.id.home_photo, "field 'homePhoto'");
    target.homePhoto = finder.castView(view, R.id.home_photo, "field 'homePhoto'");
    view = finder.findRequiredView(source, R.id.imgHuadongtishi, "field 'imgHuadongtishi'");
    target.imgHuadongtishi = finder.castView(view, R.id.imgHuadongtishi, "field 'imgHuadongtishi'");
  }

  @Override
  public void unbind(T target) {
    target.homePhoto = null;
    target.imgHuadongtishi = null;
  }
}
