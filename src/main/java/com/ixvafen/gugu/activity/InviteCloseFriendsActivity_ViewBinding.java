/*
 * Connects the invite screen's views to fields on an InviteCloseFriendsActivity and sends taps on
 * three of them to its onViewClicked. The constructor finds every view by id in source and stores
 * it on the target. It also keeps its own reference to each clickable view so that unbind can
 * remove the listeners. unbind clears the target's fields and listeners, and it can run only once
 * per binding.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class InviteCloseFriendsActivity_ViewBinding<T extends InviteCloseFriendsActivity> implements Unbinder {
  protected T target;

  /**
   * The back-arrow view is kept here because unbind must detach its click listener after the
   * target's field is already null.
   */
  private View view2131297137;

  private View view2131299594;

  private View view2131299665;

  public InviteCloseFriendsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if source has no view with this id, so a
    // layout missing any of these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.img_Fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_Fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297137 = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    // Every clickable view passes itself, so the target tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast to their type in one call.
    target.llBg = finder.findRequiredViewAsType(source, R.id.ll_Bg, "field 'llBg'", LinearLayout.class);
    target.txtLingren = finder.findRequiredViewAsType(source, R.id.txt_lingren, "field 'txtLingren'", TextView.class);
    target.txtLingyue = finder.findRequiredViewAsType(source, R.id.txt_lingyue, "field 'txtLingyue'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.txt_invite_weixin, "field 'txt_invite_weixin' and method 'onViewClicked'");
    target.txt_invite_weixin = finder.castView(view, R.id.txt_invite_weixin, "field 'txt_invite_weixin'", TextView.class);
    view2131299594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_shengchenghaibao, "field 'txt_shengchenghaibao' and method 'onViewClicked'");
    target.txt_shengchenghaibao = finder.castView(view, R.id.txt_shengchenghaibao, "field 'txt_shengchenghaibao'", TextView.class);
    view2131299665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_yaoqingma = finder.findRequiredViewAsType(source, R.id.txt_yaoqingma, "field 'txt_yaoqingma'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.llBg = null;
    target.txtLingren = null;
    target.txtLingyue = null;
    target.listview = null;
    target.txt_invite_weixin = null;
    target.txt_shengchenghaibao = null;
    target.txt_yaoqingma = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which refer to
    // the target.
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131299594.setOnClickListener(null);
    view2131299594 = null;
    view2131299665.setOnClickListener(null);
    view2131299665 = null;

    this.target = null;
  }
}
