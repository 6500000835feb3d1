/*
 * Binds the target's title and content texts by id and routes clicks on the cancel and sure views
 * to its onViewClicked. unbind reverses every binding and may run only once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the title and content texts and sends both buttons to onViewClicked.
 */
public class OverWeiBoPop_ViewBinding<T extends OverWeiBoPop> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View tvCancelView;

  private View tvSureView;

  public OverWeiBoPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    // Clearing target makes a second unbind throw rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvContent = null;
    // Listeners are removed so the views no longer hold references to the target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    this.target = null;
  }
}
