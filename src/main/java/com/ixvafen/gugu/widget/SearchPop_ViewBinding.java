/*
 * Finds SearchPop's child views by id, stores them in its fields and sends clicks on the delete
 * icon and the close text to onViewClicked. unbind undoes this by clearing the fields and both
 * click listeners, and it can run only once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SearchPop_ViewBinding<T extends SearchPop> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the delete icon's click listener.
   */
  private View view2131297435;

  /**
   * Kept so that unbind can remove the close text's click listener.
   */
  private View view2131299089;

  public SearchPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups fail with an error naming the field if the id is missing from the
    // inflated layout.
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297435 = view;
    // Clicks that arrive before the debouncing listener re-enables itself on the next main-thread
    // pass are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131299089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llItem = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Running unbind a second time throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.ivDelete = null;
    target.tvClose = null;
    target.recyclerview = null;
    target.llItem = null;

    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131299089.setOnClickListener(null);
    view2131299089 = null;

    this.target = null;
  }
}
