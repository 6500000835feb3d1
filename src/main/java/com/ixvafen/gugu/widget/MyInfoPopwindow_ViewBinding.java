/*
 * Assigns MyInfoPopwindow's view fields from a source by resource id in the constructor. In unbind
 * it nulls those fields and its own target, so the binding no longer holds the views.
 */
package com.ixvafen.gugu.widget;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.HomePhotoView;
import com.ixvafen.gugu.view.customView.DanmuView;

public class MyInfoPopwindow_ViewBinding<T extends MyInfoPopwindow> implements Unbinder {
  protected T target;

  public MyInfoPopwindow_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws, so the layout must
    // contain all three views.
    target.photoImage = finder.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", HomePhotoView.class);
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.mDanmuView = finder.findRequiredViewAsType(source, R.id.mDanmuView, "field 'mDanmuView'", DanmuView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoImage = null;
    target.tvEdit = null;
    target.mDanmuView = null;

    this.target = null;
  }
}
