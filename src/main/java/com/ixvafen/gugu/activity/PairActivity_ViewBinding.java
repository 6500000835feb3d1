/*
 * Binds PairActivity's iv_heart view to mIvHeart, cast to MyGiftView, and routes its debounced
 * clicks to the no-argument onViewClicked. The view is also kept in its own field, so unbind can
 * remove the listener after mIvHeart is nulled. A second unbind call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.MyGiftView;

public class PairActivity_ViewBinding<T extends PairActivity> implements Unbinder {
  protected T target;

  private View view2131297462;

  public PairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_heart, "field 'mIvHeart' and method 'onViewClicked'");
    target.mIvHeart = finder.castView(view, R.id.iv_heart, "field 'mIvHeart'", MyGiftView.class);
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeart = null;

    view2131297462.setOnClickListener(null);
    view2131297462 = null;
  }
}
