/*
 * Binds PicsActivity's view pager field and sends back-arrow taps to its onClick with the tapped
 * view. unbind clears the field and the listener, and a second call throws because the target is
 * already null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class PicsActivity_ViewBinding<T extends PicsActivity> implements Unbinder {
  protected T target;

  private View view2131297404;

  public PicsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    // iv_back is looked up only to attach a click; the activity gets no field for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    view2131297404.setOnClickListener(null);
    view2131297404 = null;

    this.target = null;
  }
}
