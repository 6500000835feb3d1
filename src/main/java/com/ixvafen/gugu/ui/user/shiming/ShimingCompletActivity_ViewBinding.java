/*
 * Routes clicks on the back and gf_renzheng views of ShimingCompletActivity to its onViewClicked;
 * no fields are injected, so the private view references exist only to detach the listeners in
 * unbind.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ShimingCompletActivity_ViewBinding<T extends ShimingCompletActivity> implements Unbinder {
  protected T target;

  private View ivBack;

  private View gfRenzheng;

  public ShimingCompletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout in source lacks this id, naming onViewClicked as the requester.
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
    // Guards against a second unbind: target is null once the first has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivBack.setOnClickListener(null);
    ivBack = null;
    gfRenzheng.setOnClickListener(null);
    gfRenzheng = null;

    this.target = null;
  }
}
