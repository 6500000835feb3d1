package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds llXieyi and routes taps on tv_xieyi to onViewClicked(). tv_xieyi is needed only for the
 * click, so no field is kept for it.
 */
public class ChongZhiFragment_ViewBinding<T extends ChongZhiFragment> implements Unbinder {
  protected T target;

  private View view2131299345;

  public ChongZhiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llXieyi = finder.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    view2131299345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llXieyi = null;

    // Detaching the listener stops a late tap from calling into a fragment whose bound fields are
    // already cleared.
    view2131299345.setOnClickListener(null);
    view2131299345 = null;

    this.target = null;
  }
}
