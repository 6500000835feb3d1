/*
 * Binds the detail list activity's back button, list and swipe-refresh layout by id, and a click
 * on the back button calls the no-argument onViewClicked, which finishes the activity. The back
 * button view is kept so unbind can remove its listener. unbind then nulls target, so a second
 * unbind throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class RedBagWalletDetailListActivity_ViewBinding<T extends RedBagWalletDetailListActivity> implements Unbinder {
  protected T target;

  private View imgFanhuiView;

  public RedBagWalletDetailListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These typed lookups fail if the views at these ids are not a SwipeRecyclerView and a
    // SwipeRefreshLayout.
    target.recyclerviewMingxi = finder.findRequiredViewAsType(source, R.id.recyclerview_mingxi, "field 'recyclerviewMingxi'", SwipeRecyclerView.class);
    target.swipeRefreshLayoutMingxi = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_mingxi, "field 'swipeRefreshLayoutMingxi'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgFanhui = null;
    target.recyclerviewMingxi = null;
    target.swipeRefreshLayoutMingxi = null;

    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;

    this.target = null;
  }
}
