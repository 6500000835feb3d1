/*
 * Finds three image views of CommentListBottom and adds click listeners to four layouts: three
 * option rows and a cancel row. All four listeners call the same onViewClicked, which must tell
 * them apart by view id. The layouts are held only here, not in the target, so unbind can detach
 * them. After one unbind the binding is spent.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CommentListBottom_ViewBinding<T extends CommentListBottom> implements Unbinder {
  protected T target;

  /**
   * These four fields have no matching fields on the target. They exist only so unbind can reach
   * the listeners.
   */
  private View layout1View;

  private View layout2View;

  private View layout3View;

  private View layoutCancelView;

  public CommentListBottom_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // Click-only views pass just the method name as the description used in the missing-view
    // error.
    view = finder.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout2, "method 'onViewClicked'");
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout3, "method 'onViewClicked'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel is routed to the same handler as the three options. Only its id separates it.
    view = finder.findRequiredView(source, R.id.layout_cancel, "method 'onViewClicked'");
    layoutCancelView = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Each listener is cleared before its reference is dropped. Otherwise the layouts would keep
    // calling onViewClicked on a released target.
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    this.target = null;
  }
}
