/*
 * Binds UpCardActivity's two image views both as injected ImageView fields and as click sources,
 * plus back and gf_renzheng as click-only views; all four clicks go to the one onViewClicked.
 * unbind clears the injected fields first, then detaches each listener, and finally marks the
 * binding cleared by nulling target.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class UpCardActivity_ViewBinding<T extends UpCardActivity> implements Unbinder {
  protected T target;

  private View iv1;

  private View iv2;

  private View ivBack;

  private View gfRenzheng;

  public UpCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The same looked-up view serves twice: castView checks it is an ImageView before storing it
    // in target.iv1, and the raw reference is kept so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1 = view;
    // Debounced listener, so a rapid second tap is ignored; onViewClicked must branch on the
    // view's id to tell iv1 from the other three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Throws on a second call because the first nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv1 = null;
    target.iv2 = null;
    iv1.setOnClickListener(null);
    iv1 = null;
    iv2.setOnClickListener(null);
    iv2 = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    gfRenzheng.setOnClickListener(null);
    gfRenzheng = null;

    this.target = null;
  }
}
