/*
 * Binds the tv_edit text view and the rev_new list view to NewsListActivity's fields, and sends
 * clicks on tv_edit and tv_dianzi to onViewClicked. unbind clears those fields and listeners.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NewsListActivity_ViewBinding<T extends NewsListActivity> implements Unbinder {
  protected T target;

  private View tvEditView;

  private View tvDianziView;

  public NewsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.revNew = finder.findRequiredViewAsType(source, R.id.rev_new, "field 'revNew'", ListView.class);
    // tv_dianzi is looked up only for its click listener and is not stored in any field of the
    // activity.
    view = finder.findRequiredView(source, R.id.tv_dianzi, "method 'onViewClicked'");
    tvDianziView = view;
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
    // A second unbind throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEdit = null;
    target.revNew = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDianziView.setOnClickListener(null);
    tvDianziView = null;

    this.target = null;
  }
}
