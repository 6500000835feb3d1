/*
 * Fills four view fields of a ConverBottom from the given source: two ImageViews, a plain View and
 * a HomePhotoView. Each lookup is required, so a missing id or wrong type fails the binding. No
 * listeners are set, so unbind only nulls the fields and the target, and throws on a second call.
 */
package com.ixvafen.gugu.widget;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.HomePhotoView;

public class ConverBottom_ViewBinding<T extends ConverBottom> implements Unbinder {
  protected T target;

  public ConverBottom_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // viewBar uses findRequiredView with no type check, because the field is a plain View.
    target.viewBar = finder.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.photoImage = finder.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", HomePhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivLogo = null;
    target.viewBar = null;
    target.photoImage = null;

    this.target = null;
  }
}
