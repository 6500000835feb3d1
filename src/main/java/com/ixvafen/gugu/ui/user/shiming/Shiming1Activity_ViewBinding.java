/*
 * Binds Shiming1Activity: injects the status TextView into the activity's tvStatus field and
 * routes clicks on the back and gf_renzheng views to onViewClicked; unbind reverses all three.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class Shiming1Activity_ViewBinding<T extends Shiming1Activity> implements Unbinder {
  protected T target;

  private View ivBack;

  private View gfRenzheng;

  public Shiming1Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a TextView, throwing if the id is
    // missing or the type differs.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.gf_renzheng, "method 'onViewClicked'");
    gfRenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the injected field drops the activity's reference to the view; code reading
    // tvStatus after unbind sees null.
    target.tvStatus = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    gfRenzheng.setOnClickListener(null);
    gfRenzheng = null;

    this.target = null;
  }
}
