/*
 * Looks up each view of a LabelAdapter.LabelHolder row by id and stores it in the holder's fields.
 * On unbind it sets those fields back to null and drops its own reference to the holder.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public final class LabelAdapter$LabelHolder_ViewBinding implements Unbinder {
  private LabelAdapter.LabelHolder target;

  public LabelAdapter$LabelHolder_ViewBinding(LabelAdapter.LabelHolder target, Finder finder,
      Object source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing from the layout. The typed
    // calls also fail if the view has a different class. The quoted name is the field reported in
    // that failure.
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
    LabelAdapter.LabelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.reAll = null;
    target.llPao = null;
    target.imgWork_touxiang_xiao = null;
    target.txtWork_nicheng_xiao = null;
    target.txtWork_time_xiao = null;
    target.txtWork_content_xiao = null;
    target.viewBantouming = null;
  }
}
