package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.LrcView;

/**
 * Binds views into FriendLoopActivity. Each id must exist with the stated type, or construction
 * throws.
 */
public class FriendLoopActivity_ViewBinding<T extends FriendLoopActivity> implements Unbinder {
  protected T target;

  /**
   * Only iv_back gets a listener, so only its view is kept for unbind.
   */
  private View viewIvBack;

  public FriendLoopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // A debounced tap calls the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rcyFriend = finder.findRequiredViewAsType(source, R.id.rcy_friend, "field 'rcyFriend'", RecyclerView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.mylrc = finder.findRequiredViewAsType(source, R.id.mylrc, "field 'mylrc'", LrcView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is nulled last, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rcyFriend = null;
    target.root = null;
    target.swipeRefreshLayout = null;
    target.ivLogo = null;
    target.mylrc = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
