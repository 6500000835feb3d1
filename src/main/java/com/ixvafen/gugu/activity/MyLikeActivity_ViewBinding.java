package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds MyLikeActivity's three tabs, empty-state layout, grid and refresh layout. It routes ll1,
 * ll2, ll3 and img_fanhui clicks to onViewClicked.
 */
public class MyLikeActivity_ViewBinding<T extends MyLikeActivity> implements Unbinder {
  protected T target;

  /**
   * The four click views are kept so unbind can remove their listeners.
   */
  private View ll1ClickView;

  private View ll2ClickView;

  private View ll3ClickView;

  private View imgFanhuiClickView;

  public MyLikeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or has another type. The
    // quoted text names the field in that error.
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    View view;
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    // All four listeners call the same onViewClicked, which has to tell them apart by view id.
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
    ll2ClickView = view;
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
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    // The id gv_like_me fills the field gvMyLike.
    target.gvMyLike = finder.findRequiredViewAsType(source, R.id.gv_like_me, "field 'gvMyLike'", GridView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // img_fanhui has no field and only gets the click handler.
    view = finder.findRequiredView(source, R.id.img_fanhui, "method 'onViewClicked'");
    imgFanhuiClickView = view;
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
    // A second unbind throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so the activity no longer holds the views.
    target.txt1 = null;
    target.view1 = null;
    target.ll1 = null;
    target.txt2 = null;
    target.view2 = null;
    target.ll2 = null;
    target.txt3 = null;
    target.view3 = null;
    target.ll3 = null;
    target.llKongkongruye = null;
    target.gvMyLike = null;
    target.swipeRefreshLayout = null;

    // Detach each listener before dropping the reference, so the views no longer call back into
    // the activity.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    imgFanhuiClickView.setOnClickListener(null);
    imgFanhuiClickView = null;

    this.target = null;
  }
}
