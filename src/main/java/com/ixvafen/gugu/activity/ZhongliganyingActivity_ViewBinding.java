/*
 * Looks up the img_baixue ImageView in the source and stores it in imgBaixue. unbind clears that
 * field and then the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds ZhongliganyingActivity's views; unbind it once.
 */
public class ZhongliganyingActivity_ViewBinding<T extends ZhongliganyingActivity> implements Unbinder {
  protected T target;


  public ZhongliganyingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgBaixue = finder.findRequiredViewAsType(source, R.id.img_baixue, "field 'imgBaixue'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the binding was already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBaixue = null;

    this.target = null;
  }
}
