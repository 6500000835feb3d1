/*
 * Binds the title image, name text, input and add button of ContractCenterDialog. Clicks on both
 * the add view and the cancel view go to its onViewClicked. The add view is stored in a field and
 * also gets a listener, while cancel gets only a listener. Both views are held here so unbind can
 * detach them, and unbind works only once.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ContractCenterDialog_ViewBinding<T extends ContractCenterDialog> implements Unbinder {
  protected T target;

  private View tvAddView;

  private View tvCancelView;

  public ContractCenterDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // The same view serves as both the tvAdd field and a click source, so it is looked up once and
    // then cast.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel has no field on the target, so tvCancelView is the only reference unbind can use to
    // clear its listener.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    // This guard makes a second unbind fail instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitle = null;
    target.tvName = null;
    target.et = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    this.target = null;
  }
}
