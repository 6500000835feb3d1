/*
 * Binds MyDynamicActivity's app bar and RecyclerView to fields and sends clicks on iv_back,
 * iv_push and iv_col to its onViewClicked(View) through debouncing listeners. Those three views
 * have no target fields. They are held here only so that unbind can remove their listeners after
 * it nulls the two fields, and unbind then drops the target. A second unbind throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvafen.gugu.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Binds the views and clicks MyDynamicActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class MyDynamicActivity_ViewBinding<T extends MyDynamicActivity> implements Unbinder {
  protected T target;

  private View view_iv_back;
  private View view_iv_push;
  private View view_iv_col;

  public MyDynamicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.app_bar_layout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    // All three ids share one handler, which tells them apart by the view passed in.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_push, "method 'onViewClicked'");
    view_iv_push = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
    view_iv_col = view;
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
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.app_bar_layout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops late clicks from calling an activity whose fields are already
    // null.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_push.setOnClickListener(null);
    view_iv_push = null;
    view_iv_col.setOnClickListener(null);
    view_iv_col = null;

    this.target = null;
  }
}
