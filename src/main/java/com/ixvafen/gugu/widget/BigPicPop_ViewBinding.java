/*
 * Binds BigPicPop's photo view and routes back-button clicks to its onViewClicked through a
 * debouncing listener. unbind releases both views, and it can run only once per binding.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lxj.xpopup.photoview.PhotoView;
import com.ixvafen.gugu.R;

public class BigPicPop_ViewBinding<T extends BigPicPop> implements Unbinder {
  protected T target;

  private View ivBackView;

  public BigPicPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup, so binding fails if the layout has no iv_photo view.
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;

    // The click listener is cleared so the view no longer holds a reference to the popup.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
