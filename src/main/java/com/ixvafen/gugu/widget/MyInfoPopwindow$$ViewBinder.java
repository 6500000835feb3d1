/*
 * Binds the two views of the profile popup, looking up the photo view and the edit text view by
 * id, casting them and storing them on the target; unbind sets both fields back to null.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class MyInfoPopwindow$$ViewBinder<T extends MyInfoPopwindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_image, "field 'photoImage'");
    target.photoImage = finder.castView(view, R.id.photo_image, "field 'photoImage'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
  }

  @Override
  public void unbind(T target) {
    target.photoImage = null;
    target.tvEdit = null;
  }
}
