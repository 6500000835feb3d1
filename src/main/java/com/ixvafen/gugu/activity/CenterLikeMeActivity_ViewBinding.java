/*
 * Binds CenterLikeMeActivity's views with Butter Knife. The constructor looks up each view by id
 * in source through the Finder, stores it in the activity's field, and attaches debouncing click
 * listeners to ll1, ll2, ll3, iv_back and im_info. Every one of these listeners forwards to
 * onViewClicked. The clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind nulls the bound fields, detaches the listeners and clears the target, so
 * a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class CenterLikeMeActivity_ViewBinding<T extends CenterLikeMeActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks this binding as spent.
   */
  protected T target;

  /**
   * These private fields keep the clickable views so unbind can remove their listeners, including
   * iv_back and im_info, which have no activity field.
   */
  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewIvBack;

  private View viewImInfo;

  public CenterLikeMeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One temporary variable, reused for each view that needs both a field and a click listener.
    View view;
    // The findRequired lookups fail with an error if the id is missing or the view has the wrong
    // type; the quoted text names the field for that error message.
    target.tvLikeMe = finder.findRequiredViewAsType(source, R.id.tv_like_me, "field 'tvLikeMe'", TextView.class);
    target.recyclerView_1 = finder.findRequiredViewAsType(source, R.id.gv_like_me_1, "field 'recyclerView_1'", SwipeRecyclerView.class);
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_likeme, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // The view is found first and then cast, because the same object also needs a listener and a
    // private field.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    viewLl1 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt3 = finder.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity; it is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_info, "method 'onViewClicked'");
    viewImInfo = view;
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
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLikeMe = null;
    target.recyclerView_1 = null;
    target.llKongkongruye = null;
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

    // Detaching the listeners stops the views from holding references to the activity through the
    // forwarding callbacks.
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImInfo.setOnClickListener(null);
    viewImInfo = null;

    this.target = null;
  }
}
