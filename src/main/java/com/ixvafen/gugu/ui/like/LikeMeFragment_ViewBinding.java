/*
 * Butter Knife binding that looks up each LikeMeFragment view by id and stores it in the
 * fragment's fields. Clicks on the three linear layouts all go to onViewClicked. Construction does
 * all lookups and listener setup in one pass. unbind nulls the fragment's fields, detaches the
 * listeners and clears target, so it can succeed only once per binding.
 */
package com.ixvafen.gugu.ui.like;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.GridView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class LikeMeFragment_ViewBinding<T extends LikeMeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's own field is cleared.
   */
  private View ll1View;

  private View ll2View;

  private View ll3View;

  public LikeMeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
    // type; the quoted string names the field in that error.
    target.tvLikeMe = finder.findRequiredViewAsType(source, R.id.tv_like_me, "field 'tvLikeMe'", TextView.class);
    target.gvLikeMe = finder.findRequiredViewAsType(source, R.id.gv_like_me, "field 'gvLikeMe'", GridView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    View view;
    // One lookup serves both the typed field and the click source, so the view is found once and
    // then cast.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // The debouncing listener drops a rapid repeat click. All three rows share onViewClicked,
    // which gets the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt3 = finder.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3View = view;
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
    // target is nulled at the end of the first unbind, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLikeMe = null;
    target.gvLikeMe = null;
    target.swipeRefreshLayout = null;
    target.txt1 = null;
    target.view1 = null;
    target.ll1 = null;
    target.txt2 = null;
    target.view2 = null;
    target.ll2 = null;
    target.txt3 = null;
    target.view3 = null;
    target.ll3 = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment after unbind.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;

    this.target = null;
  }
}
