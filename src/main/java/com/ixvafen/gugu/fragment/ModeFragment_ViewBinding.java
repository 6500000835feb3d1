/*
 * Binds ModeFragment's tvTip, btDate and ivTitle by id from the source, failing at bind time if
 * any is absent. Clicks on btDate are debounced and forwarded to onViewClicked. unbind nulls the
 * three fields, removes that listener and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ModeFragment_ViewBinding<T extends ModeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the date button's view so unbind can detach its click listener.
   */
  private View view2131296475;

  public ModeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btDate = finder.castView(view2131296475 = finder.findRequiredView(source, R.id.bt_date, "field 'btDate' and method 'onViewClicked'"), R.id.bt_date, "field 'btDate'", TextView.class);
    view2131296475.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.btDate = null;
    target.ivTitle = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;

    this.target = null;
  }
}
