/*
 * Connects ZilvfenxiangdaoActivity to its layout for Butter Knife: the constructor finds each
 * required view, casts it into the activity's field and gives the five clickable views a
 * debouncing listener that calls onViewClicked. unbind reverses this by clearing the activity's
 * fields, removing every listener and dropping the target. The view fields hold the clickable
 * views so their listeners can still be removed after the activity's fields are cleared.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ZilvfenxiangdaoActivity_ViewBinding<T extends ZilvfenxiangdaoActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * References to the clickable views, kept only so unbind can detach their listeners.
   */
  private View view2131299650;

  private View view2131297594;

  private View view2131297567;

  private View view2131297585;

  private View view2131297584;

  public ZilvfenxiangdaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a renamed or removed view
    // makes binding fail at startup.
    target.reFriendList = finder.findRequiredViewAsType(source, R.id.re_friend_list, "field 'reFriendList'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.txt_quxiao, "field 'txtQuxiao' and method 'onViewClicked'");
    target.txtQuxiao = finder.castView(view, R.id.txt_quxiao, "field 'txtQuxiao'", TextView.class);
    view2131299650 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClicked'");
    target.layoutCopy = finder.castView(view, R.id.layout_copy, "field 'layoutCopy'", LinearLayout.class);
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pyq, "field 'layoutPyq' and method 'onViewClicked'");
    target.layoutPyq = finder.castView(view, R.id.layout_pyq, "field 'layoutPyq'", LinearLayout.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qq, "field 'layoutQq' and method 'onViewClicked'");
    target.layoutQq = finder.castView(view, R.id.layout_qq, "field 'layoutQq'", LinearLayout.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onViewClicked'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'", LinearLayout.class);
    view2131297594 = view;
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
    // A second unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the activity's bound fields so they no longer hold the views.
    target.reFriendList = null;
    target.txtQuxiao = null;
    target.layoutCopy = null;
    target.layoutPyq = null;
    target.layoutQq = null;
    target.layoutWechat = null;

    // Removing each listener stops the views from reaching the activity through the captured
    // target.
    view2131299650.setOnClickListener(null);
    view2131299650 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;

    this.target = null;
  }
}
