/*
 * Finds one required LinearLayout, id ll_no_data, in the given source when constructed, stores it
 * on the fragment, and nulls it again in unbind.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the views GuanZhuFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class GuanZhuFragment_ViewBinding<T extends GuanZhuFragment> implements Unbinder {
  protected T target;

  public GuanZhuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as a one-shot flag: the first unbind nulls it, so a second call throws here
    // and leaves the fragment untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;

  }
}
