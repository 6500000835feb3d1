/*
 * Assigns llNoData and sends clicks on iv_col and iv_add to the activity's onViewClicked. Both
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MyStoryActivity_ViewBinding<T extends MyStoryActivity> implements Unbinder {
  protected T target;

  private View view2131297427;

  private View view2131297398;

  public MyStoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
    view2131297427 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131297398 = view;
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
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNoData = null;

    // Removing the listeners drops the views' references to the activity after the field is
    // cleared.
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;

    this.target = null;
  }
}
