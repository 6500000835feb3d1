/*
 * Binds the views of SwitchWeixin2Activity: each id is found in source, cast to the field's
 * declared type and assigned to the activity. img_chahao2 and txt_queding also get debounced click
 * listeners that both call onViewClicked, which then tells them apart by view id. Those two views
 * are kept in private fields for unbind. unbind nulls all eight bound fields, detaches both
 * listeners and clears target, so calling it twice throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.SildingFinishLayout;

public class SwitchWeixin2Activity_ViewBinding<T extends SwitchWeixin2Activity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener from the close button. txtQuedingView does
   * the same for the confirm button.
   */
  private View imgChahaoView;

  private View txtQuedingView;

  public SwitchWeixin2Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id fails immediately. The description names the field and method so the error
    // identifies which binding broke.
    view = finder.findRequiredView(source, R.id.img_chahao2, "field 'imgChahao2' and method 'onViewClicked'");
    target.imgChahao2 = finder.castView(view, R.id.img_chahao2, "field 'imgChahao2'", ImageView.class);
    imgChahaoView = view;
    // Debouncing drops rapid repeat taps, which keeps one tap on confirm from starting two claim
    // requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers only need findRequiredViewAsType, which finds and casts in one
    // step.
    target.etWeixinhao2 = finder.findRequiredViewAsType(source, R.id.et_weixinhao2, "field 'etWeixinhao2'", EditText.class);
    view = finder.findRequiredView(source, R.id.txt_queding, "field 'txtQueding' and method 'onViewClicked'");
    target.txtQueding = finder.castView(view, R.id.txt_queding, "field 'txtQueding'", TextView.class);
    txtQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reAll2 = finder.findRequiredViewAsType(source, R.id.re_all2, "field 'reAll2'", RelativeLayout.class);
    target.imgRedTouxiangSwitch2 = finder.findRequiredViewAsType(source, R.id.img_red_touxiang_switch2, "field 'imgRedTouxiangSwitch2'", ImageView.class);
    target.txtChenggongshoudaoSwitch2 = finder.findRequiredViewAsType(source, R.id.txt_chenggongshoudao_switch2, "field 'txtChenggongshoudaoSwitch2'", TextView.class);
    target.reHongbaoDaSwitch2 = finder.findRequiredViewAsType(source, R.id.re_hongbao_da_switch2, "field 'reHongbaoDaSwitch2'", SildingFinishLayout.class);
    target.txt_red_jine = finder.findRequiredViewAsType(source, R.id.txt_red_jine, "field 'txt_red_jine'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgChahao2 = null;
    target.etWeixinhao2 = null;
    target.txtQueding = null;
    target.reAll2 = null;
    target.imgRedTouxiangSwitch2 = null;
    target.txtChenggongshoudaoSwitch2 = null;
    target.reHongbaoDaSwitch2 = null;
    target.txt_red_jine = null;

    // Detaching the listeners removes the anonymous classes that hold target, so the views stop
    // referencing the activity.
    imgChahaoView.setOnClickListener(null);
    imgChahaoView = null;
    txtQuedingView.setOnClickListener(null);
    txtQuedingView = null;

    this.target = null;
  }
}
