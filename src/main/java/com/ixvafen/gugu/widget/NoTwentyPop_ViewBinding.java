/*
 * Fills NoTwentyPop's image and text fields by id, throwing if either is absent or of the wrong
 * type. unbind clears both fields and throws if called a second time.
 */
package com.ixvafen.gugu.widget;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NoTwentyPop_ViewBinding<T extends NoTwentyPop> implements Unbinder {
  protected T target;

  public NoTwentyPop_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_image = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_image = null;
    target.tv_number = null;

    this.target = null;
  }
}
