/*
 * Binds the three tab labels and iv_my on a SheJiaoOneFragment and attaches a debounced click
 * listener to each. iv_back is also wired, which makes five listeners, all calling onViewClicked
 * with the clicked view. The fragment's switch on the view id then picks the action. unbind nulls
 * the four fields, detaches all five listeners and clears the target, so a second unbind throws.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SheJiaoOneFragment_ViewBinding<T extends SheJiaoOneFragment> implements Unbinder {
  protected T target;

  /**
   * These five fields keep the clicked views so unbind can detach each listener; unlike the
   * target's fields, they are private to this binding.
   */
  private View view2131299243;

  private View view2131299319;

  private View view2131299306;

  private View view2131297496;

  private View view2131297404;

  public SheJiaoOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    // castView checks the found view's type against TextView, so the layout must use a TextView
    // under this id.
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    view2131299243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view2131299319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    view2131299306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_my gets both a field and a click listener; the field is where onResume loads the stored
    // image.
    view = finder.findRequiredView(source, R.id.iv_my, "field 'iv_my' and method 'onViewClicked'");
    target.iv_my = finder.castView(view, R.id.iv_my, "field 'iv_my'", ImageView.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is only listened to and gets no field on the target, so only the listener reference
    // is kept.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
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
    // A null target means the bindings were already cleared, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are nulled first, and the listeners are detached from the cached views
    // after that.
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.iv_my = null;

    view2131299243.setOnClickListener(null);
    view2131299243 = null;
    view2131299319.setOnClickListener(null);
    view2131299319 = null;
    view2131299306.setOnClickListener(null);
    view2131299306 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;

    this.target = null;
  }
}
