/*
 * Assigns CenterFensiFragment's @BindView fields by resource id and routes taps on txtGoTopic to
 * onViewClicked; unbind reverses both steps. Every lookup is required, so a layout without one of
 * these ids fails at bind time. The constructor has to run before the fragment uses the fields,
 * and unbind may run only once per binding.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class CenterFensiFragment_ViewBinding<T extends CenterFensiFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view2131299397;

  public CenterFensiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.txtFensi = finder.findRequiredViewAsType(source, R.id.txtFensi, "field 'txtFensi'", TextView.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // txtGoTopic is looked up once as a View so that the same reference can be cast into the field
    // and given the listener.
    View view = finder.findRequiredView(source, R.id.txtGoTopic, "field 'txtGoTopic' and method 'onViewClicked'");
    target.txtGoTopic = finder.castView(view, R.id.txtGoTopic, "field 'txtGoTopic'", TextView.class);
    view2131299397 = view;
    // DebouncingOnClickListener filters rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llKongkongruye = null;
    target.txtFensi = null;
    target.txt1 = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.txtGoTopic = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    view2131299397.setOnClickListener(null);
    view2131299397 = null;

    this.target = null;
  }
}
