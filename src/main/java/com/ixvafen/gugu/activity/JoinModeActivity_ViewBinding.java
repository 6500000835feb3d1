/*
 * Finds JoinModeActivity's two carousels, their indicators and their container layouts, and stores
 * them on the target. It also gives the two arrow images debounced listeners that call
 * onViewClicked. unbind clears those fields, detaches the listeners, and throws if it is called a
 * second time.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.NoSwipeViewPager;

import me.relex.circleindicator.CircleIndicator;

public class JoinModeActivity_ViewBinding<T extends JoinModeActivity> implements Unbinder {
  protected T target;

  /**
   * The arrow images have no field on the target, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View view2131297244;

  private View view2131297243;

  public JoinModeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.shufflingTop = finder.findRequiredViewAsType(source, R.id.shuffling_top, "field 'shufflingTop'", NoSwipeViewPager.class);
    target.indicatorTop = finder.findRequiredViewAsType(source, R.id.indicator_top, "field 'indicatorTop'", CircleIndicator.class);
    target.reTop = finder.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.shufflingBottom = finder.findRequiredViewAsType(source, R.id.shuffling_bottom, "field 'shufflingBottom'", NoSwipeViewPager.class);
    target.indicatorBottom = finder.findRequiredViewAsType(source, R.id.indicator_bottom, "field 'indicatorBottom'", CircleIndicator.class);
    target.reBottom = finder.findRequiredViewAsType(source, R.id.re_bottom, "field 'reBottom'", RelativeLayout.class);
    View view;
    // The view is still required because a click handler is attached, even though no field stores
    // it.
    view = finder.findRequiredView(source, R.id.img_jiantou_top, "method 'onViewClicked'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so onViewClicked can switch on its id to tell the top
        // arrow from the bottom one.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_jiantou_bottom, "method 'onViewClicked'");
    view2131297243 = view;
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
    // A second unbind throws, because the stored target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shufflingTop = null;
    target.indicatorTop = null;
    target.reTop = null;
    target.shufflingBottom = null;
    target.indicatorBottom = null;
    target.reBottom = null;

    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;

    this.target = null;
  }
}
