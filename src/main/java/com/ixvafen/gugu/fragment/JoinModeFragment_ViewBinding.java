/*
 * Finds one required ImageView, id img_Photo, in the given source when constructed and assigns it
 * to the fragment; unbind nulls it again.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the views JoinModeFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class JoinModeFragment_ViewBinding<T extends JoinModeFragment> implements Unbinder {
  protected T target;

  public JoinModeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType checks type as well as presence, so a view at this id that is not an
    // ImageView throws here.
    target.img_Photo = finder.findRequiredViewAsType(source, R.id.img_Photo, "field 'img_Photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_Photo = null;

  }
}
