/*
 * Connects AuthCenterActivity's view fields to its layout and sends clicks on five of them to
 * onViewClicked. The constructor finds each id in source, checks its class, stores it on the
 * target, and for clickable views also keeps its own reference. unbind nulls the target's fields,
 * then uses those references to detach the listeners, and finally drops the target so a second
 * call fails.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class AuthCenterActivity_ViewBinding<T extends AuthCenterActivity> implements Unbinder {
  protected T target;

  /**
   * These private references are separate from the target's fields, so listeners can still be
   * removed after those fields are nulled.
   */
  private View ivBackView;

  private View txt1View;

  private View llAiView;

  private View txt2View;

  private View llShimingView;

  public AuthCenterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with this description in the message; castView
    // then rejects a view that is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view gets a DebouncingOnClickListener, which ignores rapid repeat clicks and
    // forwards the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no private reference, so unbind only nulls them.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivCol = finder.findRequiredViewAsType(source, R.id.iv_col, "field 'ivCol'", ImageView.class);
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // txt1 and llAi both forward to onViewClicked, where they share one case, as do txt2 and
    // llShiming.
    view = finder.findRequiredView(source, R.id.txt1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = finder.castView(view, R.id.txt1, "field 'txt1'", TextView.class);
    txt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAi, "field 'llAi' and method 'onViewClicked'");
    target.llAi = finder.castView(view, R.id.llAi, "field 'llAi'", LinearLayout.class);
    llAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt2, "field 'txt2' and method 'onViewClicked'");
    target.txt2 = finder.castView(view, R.id.txt2, "field 'txt2'", TextView.class);
    txt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llShiming, "field 'llShiming' and method 'onViewClicked'");
    target.llShiming = finder.castView(view, R.id.llShiming, "field 'llShiming'", LinearLayout.class);
    llShimingView = view;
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
    // The target is nulled at the end of the first call, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.ivCol = null;
    target.tvEdit = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.txt1 = null;
    target.llAi = null;
    target.txt2 = null;
    target.llShiming = null;

    // Clearing each listener stops these views from keeping callbacks that point at the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txt1View.setOnClickListener(null);
    txt1View = null;
    llAiView.setOnClickListener(null);
    llAiView = null;
    txt2View.setOnClickListener(null);
    txt2View = null;
    llShimingView.setOnClickListener(null);
    llShimingView = null;

    this.target = null;
  }
}
