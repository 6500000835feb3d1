/*
 * Connects the delete and cancel views of an ArticleDelBottom to its onViewClicked, which tells
 * them apart by view id. unbind removes both listeners and may run only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ArticleDelBottom_ViewBinding<T extends ArticleDelBottom> implements Unbinder {
  protected T target;

  private View shanchuView;

  private View quxiaoView;

  public ArticleDelBottom_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // No target field is assigned; the view is held only so unbind can remove its listener, and
    // findRequiredView fails if the id is absent.
    view = finder.findRequiredView(source, R.id.txtShanchu, "method 'onViewClicked'");
    shanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtQuxiao, "method 'onViewClicked'");
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last marks the binding as used up, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    shanchuView.setOnClickListener(null);
    shanchuView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;

    this.target = null;
  }
}
