/*
 * Connects TiXingPop to its layout. It stores the title, content and confirm views in the popup's
 * fields and gives the confirm and cancel views debounced click listeners that forward to
 * onViewClicked. Both clickable views are kept so unbind can remove their listeners.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class TiXingPop_ViewBinding<T extends TiXingPop> implements Unbinder {
  protected T target;

  /**
   * The confirm and cancel views, in that order; the cancel view has no field in the popup.
   */
  private View view2131299301;

  private View view2131299080;

  public TiXingPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131299301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131299080 = view;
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
    // Unbinding twice fails here, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_content = null;
    target.tv_sure = null;

    view2131299301.setOnClickListener(null);
    view2131299301 = null;
    view2131299080.setOnClickListener(null);
    view2131299080 = null;

    this.target = null;
  }
}
