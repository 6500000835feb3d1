/*
 * Binds CenterLocationActivity's views with Butter Knife: it fills ivBack, iv_check, tvAddress,
 * revAddress and tvAddAddress from source. Clicks on iv_back, tv_add_address and rv_location go to
 * the activity's onViewClicked through debouncing listeners. Those three views are kept in private
 * fields so that unbind can detach their listeners before it nulls the activity fields and clears
 * the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class CenterLocationActivity_ViewBinding<T extends CenterLocationActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  private View viewTvAddAddress;

  private View viewRvLocation;

  public CenterLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_back fills the ivBack field and is also a click target, so it is found once, cast, then
    // given a listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only looked up; they get no click handling here.
    target.iv_check = finder.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.revAddress = finder.findRequiredViewAsType(source, R.id.rev_address, "field 'revAddress'", SwipeRecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    viewTvAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_location has no field in the activity and is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.rv_location, "method 'onViewClicked'");
    viewRvLocation = view;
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
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.iv_check = null;
    target.tvAddress = null;
    target.revAddress = null;
    target.tvAddAddress = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
    viewRvLocation.setOnClickListener(null);
    viewRvLocation = null;

    this.target = null;
  }
}
