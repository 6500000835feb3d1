/*
 * Finds the views FriendLoopActivity needs in source, stores them in its fields, and sends
 * debounced ivBack clicks to onViewClicked(). unbind reverses each of these steps and then marks
 * the binding cleared. A second unbind call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks FriendLoopActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class FriendLoopActivity_ViewBinding<T extends FriendLoopActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener after target.ivBack has been nulled.
   */
  private View view_iv_back;

  public FriendLoopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id, or a view of another type, throws an exception
    // whose quoted text names the field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcyFriend = finder.findRequiredViewAsType(source, R.id.rcy_friend, "field 'rcyFriend'", RecyclerView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Lookups run in this order, so a missing iv_logo fails after the earlier target fields have
    // already been assigned.
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of a successful unbind, so reaching this check with null means
    // unbind was called before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rcyFriend = null;
    target.root = null;
    target.swipeRefreshLayout = null;
    target.ivLogo = null;

    // Clears the listener through the saved reference, because target.ivBack was nulled just
    // above.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    this.target = null;
  }
}
