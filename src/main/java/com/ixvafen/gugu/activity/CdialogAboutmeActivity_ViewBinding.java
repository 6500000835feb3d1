/*
 * Binds seven views of the intro screen into CdialogAboutmeActivity's fields in the constructor
 * and routes clicks on imgOff and txtBaocun to its onViewClicked(View), which branches on the view
 * id. unbind() reverses this: it nulls the fields, detaches the two listeners kept in the private
 * fields, then clears target so a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CdialogAboutmeActivity_ViewBinding<T extends CdialogAboutmeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can still remove the listeners after it has nulled the activity's fields.
   */
  private View imgOffView;

  private View txtBaocunView;

  /**
   * All seven lookups are required; a missing id or another widget type aborts binding with an
   * exception carrying the quoted description.
   */
  public CdialogAboutmeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = finder.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    imgOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.reJindutiao = finder.findRequiredViewAsType(source, R.id.re_jindutiao, "field 'reJindutiao'", RelativeLayout.class);
    // Must be an EditText, since the activity attaches a TextWatcher to it and reads its text when
    // saving.
    target.etAboutMe = finder.findRequiredViewAsType(source, R.id.et_about_me, "field 'etAboutMe'", EditText.class);
    target.txtZishu = finder.findRequiredViewAsType(source, R.id.txt_zishu, "field 'txtZishu'", TextView.class);
    target.llZishu = finder.findRequiredViewAsType(source, R.id.ll_zishu, "field 'llZishu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onViewClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    txtBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgOff = null;
    target.ll1 = null;
    target.reJindutiao = null;
    target.etAboutMe = null;
    target.txtZishu = null;
    target.llZishu = null;
    target.txtBaocun = null;

    // Removing the listeners drops the anonymous classes holding target, so the views stop keeping
    // the activity reachable.
    imgOffView.setOnClickListener(null);
    imgOffView = null;
    txtBaocunView.setOnClickListener(null);
    txtBaocunView = null;

    this.target = null;
  }
}
