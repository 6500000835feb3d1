/*
 * Fills a SayHiListActivity's back button, list and refresh layout fields from the source views,
 * and routes back-button clicks, debounced, to the activity's onViewClicked. unbind clears those
 * fields and the listener and may run only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SayHiListActivity_ViewBinding<T extends SayHiListActivity> implements Unbinder {
  protected T target;

  private View imgFanhuiView;

  public SayHiListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    // Kept so unbind can remove the click listener after target.imgFanhui has been set to null.
    imgFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from touching the
    // nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imgFanhui = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;

    this.target = null;
  }
}
