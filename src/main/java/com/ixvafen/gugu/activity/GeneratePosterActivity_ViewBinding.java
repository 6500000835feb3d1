/*
 * Connects GeneratePosterActivity's annotated fields to views found in source and routes clicks on
 * five of them to onViewClicked. The constructor looks up each view by resource id and assigns it
 * to the target. For clickable views it also keeps a reference and attaches a debouncing listener.
 * unbind reverses this: it nulls the seven target fields, removes each stored listener and clears
 * the target, so a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;

public class GeneratePosterActivity_ViewBinding<T extends GeneratePosterActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept so unbind can remove their listeners; there is one per click binding.
   */
  private View view2131299899;

  private View view2131297724;

  private View view2131297894;

  private View view2131297818;

  private View view2131299508;

  public GeneratePosterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field and method bound here.
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top' and method 'onViewClicked'");
    target.view_top = view;
    view2131299899 = view;
    // A debouncing listener, so rapid repeated taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and dot container take no clicks, so they are cast directly and not kept for
    // unbind.
    target.shuffling = finder.findRequiredViewAsType(source, R.id.shuffling, "field 'shuffling'", MainLoveViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_baocunhaibao, "field 'llBaocunhaibao' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.llBaocunhaibao = finder.castView(view, R.id.ll_baocunhaibao, "field 'llBaocunhaibao'", LinearLayout.class);
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixinhaoyou, "field 'llWeixinhaoyou' and method 'onViewClicked'");
    target.llWeixinhaoyou = finder.castView(view, R.id.ll_weixinhaoyou, "field 'llWeixinhaoyou'", LinearLayout.class);
    view2131297894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'onViewClicked'");
    target.llPengyouquan = finder.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'", LinearLayout.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_cancle, "field 'txtCancle' and method 'onViewClicked'");
    target.txtCancle = finder.castView(view, R.id.txt_cancle, "field 'txtCancle'", TextView.class);
    view2131299508 = view;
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
    // target is nulled at the end of unbind, so this guard makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_top = null;
    target.shuffling = null;
    target.points = null;
    target.llBaocunhaibao = null;
    target.llWeixinhaoyou = null;
    target.llPengyouquan = null;
    target.txtCancle = null;

    // Listeners are removed so the views no longer call back into the activity.
    view2131299899.setOnClickListener(null);
    view2131299899 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297894.setOnClickListener(null);
    view2131297894 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131299508.setOnClickListener(null);
    view2131299508 = null;

    this.target = null;
  }
}
