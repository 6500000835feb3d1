/*
 * Connects WorkGuanzhuFragment's annotated fields to views found by id in the source and routes
 * txtGoTopic clicks to onViewClicked. The constructor does all the lookups, and unbind undoes
 * them. Calling unbind a second time fails.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkGuanzhuFragment_ViewBinding<T extends WorkGuanzhuFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View view2131299397;

  public WorkGuanzhuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field description, if the id is missing from the
    // layout or belongs to another view type.
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    View view = finder.findRequiredView(source, R.id.txtGoTopic, "field 'txtGoTopic' and method 'onViewClicked'");
    target.txtGoTopic = finder.castView(view, R.id.txtGoTopic, "field 'txtGoTopic'", TextView.class);
    view2131299397 = view;
    // The debouncing listener drops clicks that come too quickly after one another, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtGuanzhu = finder.findRequiredViewAsType(source, R.id.txtGuanzhu, "field 'txtGuanzhu'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llKongkongruye = null;
    target.txt1 = null;
    target.txtGoTopic = null;
    target.txtGuanzhu = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    view2131299397.setOnClickListener(null);
    view2131299397 = null;

    this.target = null;
  }
}
