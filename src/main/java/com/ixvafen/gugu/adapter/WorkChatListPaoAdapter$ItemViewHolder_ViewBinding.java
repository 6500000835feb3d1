/*
 * Looks up each view of one chat bubble row by resource id in the given source and stores it in
 * the matching ItemViewHolder field. On unbind it clears those fields again. The binding holds the
 * target only between construction and unbind, so the two steps must run in that order.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkChatListPaoAdapter$ItemViewHolder_ViewBinding<T extends WorkChatListPaoAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class fails here rather than
   * leaving a null field. viewBantouming is taken as a plain View with no type check.
   */
  public WorkChatListPaoAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.reAll = finder.findRequiredViewAsType(source, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    target.llPao = finder.findRequiredViewAsType(source, R.id.ll_pao, "field 'llPao'", LinearLayout.class);
    target.imgWork_touxiang_xiao = finder.findRequiredViewAsType(source, R.id.img_work_touxiang_xiao, "field 'imgWork_touxiang_xiao'", ImageView.class);
    target.txtWork_nicheng_xiao = finder.findRequiredViewAsType(source, R.id.txt_work_nicheng_xiao, "field 'txtWork_nicheng_xiao'", TextView.class);
    target.txtWork_time_xiao = finder.findRequiredViewAsType(source, R.id.txt_work_time_xiao, "field 'txtWork_time_xiao'", TextView.class);
    target.txtWork_content_xiao = finder.findRequiredViewAsType(source, R.id.txt_work_content_xiao, "field 'txtWork_content_xiao'", TextView.class);
    target.viewBantouming = finder.findRequiredView(source, R.id.view_bantouming, "field 'viewBantouming'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reAll = null;
    target.llPao = null;
    target.imgWork_touxiang_xiao = null;
    target.txtWork_nicheng_xiao = null;
    target.txtWork_time_xiao = null;
    target.txtWork_content_xiao = null;
    target.viewBantouming = null;

    this.target = null;
  }
}
