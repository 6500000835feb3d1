/*
 * Binds ConverBottom's viewBar and photoImage fields to required views looked up by id through
 * ButterKnife, and clears both fields in unbind. bind must run before the popup touches either
 * field.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class ConverBottom$$ViewBinder<T extends com.ixvafen.gugu.widget.ConverBottom> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.viewBar = view;
    view = finder.findRequiredView(source, R.id.photo_image, "field 'photoImage'");
    target.photoImage = finder.castView(view, R.id.photo_image, "field 'photoImage'");
  }

  @Override
  public void unbind(T target) {
    target.viewBar = null;
    target.photoImage = null;
  }
}
