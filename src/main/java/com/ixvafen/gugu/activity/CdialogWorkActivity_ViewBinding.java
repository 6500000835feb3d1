/*
 * Binds CdialogWorkActivity's fifteen view fields from the source layout and wires seven of them
 * to the activity's single onViewClicked(View): img_off, ll_gangwei, ll_address, txt_ruzhishijian,
 * txt_lizhishijian, txt_baocun and img_del. That one handler must tell the seven apart by the view
 * passed in. Each of those seven views is also kept in its own field here, because unbind() nulls
 * the activity's fields before it removes the listeners. Binding happens entirely in the
 * constructor, and unbind() reverses it once, throwing if target is already cleared.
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

/**
 * Binds CdialogWorkActivity's views and routes its clicks to onViewClicked; unbind() reverses it.
 */
public class CdialogWorkActivity_ViewBinding<T extends CdialogWorkActivity> implements Unbinder {
  /**
   * The bound activity, and the flag unbind() checks. It is non-null from construction until the
   * end of the first unbind().
   */
  protected T target;

  /**
   * One field per clickable view, holding the View fetched by findRequiredView, so its listener
   * can be removed without going through the activity.
   */
  private View viewImgOff;

  private View viewLlGangwei;

  private View viewTxtRuzhishijian;

  private View viewTxtLizhishijian;

  private View viewLlAddress;

  private View viewTxtBaocun;

  private View viewImgDel;

  public CdialogWorkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched untyped, then castView checks it against ImageView and assigns the field. The same
    // View reference receives the listener, so the field and the listener are on one object.
    view = finder.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = finder.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    viewImgOff = view;
    // Each listener calls through the final constructor parameter target. It keeps that reference
    // until unbind() replaces the listener with null, whatever happens to this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views like this one are looked up and cast in one findRequiredViewAsType call.
    // The description string names the field in ButterKnife's error if R.id.img_name is absent or
    // of the wrong type.
    target.imgName = finder.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imgSelGangwei = finder.findRequiredViewAsType(source, R.id.img_sel_gangwei, "field 'imgSelGangwei'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_gangwei, "field 'llGangwei' and method 'onViewClicked'");
    target.llGangwei = finder.castView(view, R.id.ll_gangwei, "field 'llGangwei'", LinearLayout.class);
    viewLlGangwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelGongzuodidian = finder.findRequiredViewAsType(source, R.id.img_sel_gongzuodidian, "field 'imgSelGongzuodidian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.txt_ruzhishijian, "field 'txtRuzhishijian' and method 'onViewClicked'");
    target.txtRuzhishijian = finder.castView(view, R.id.txt_ruzhishijian, "field 'txtRuzhishijian'", TextView.class);
    viewTxtRuzhishijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_lizhishijian, "field 'txtLizhishijian' and method 'onViewClicked'");
    target.txtLizhishijian = finder.castView(view, R.id.txt_lizhishijian, "field 'txtLizhishijian'", TextView.class);
    viewTxtLizhishijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGongzuoneirong = finder.findRequiredViewAsType(source, R.id.et_gongzuoneirong, "field 'etGongzuoneirong'", EditText.class);
    target.reJindutiao = finder.findRequiredViewAsType(source, R.id.re_jindutiao, "field 'reJindutiao'", RelativeLayout.class);
    target.txtGongzuodidian = finder.findRequiredViewAsType(source, R.id.txt_gongzuodidian, "field 'txtGongzuodidian'", TextView.class);
    target.txtGangwei = finder.findRequiredViewAsType(source, R.id.txt_gangwei, "field 'txtGangwei'", TextView.class);
    // txt_baocun shares onViewClicked with the other six clickable views instead of having a
    // separate save method, so the activity's handler has to branch on this view too.
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onViewClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    viewTxtBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    viewImgDel = view;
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
    // A second unbind() throws here, before any saved view field (already null by then) is
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgOff = null;
    target.imgName = null;
    target.etName = null;
    target.imgSelGangwei = null;
    target.llGangwei = null;
    target.llAddress = null;
    target.imgSelGongzuodidian = null;
    target.txtRuzhishijian = null;
    target.txtLizhishijian = null;
    target.etGongzuoneirong = null;
    target.reJindutiao = null;
    target.txtGongzuodidian = null;
    target.txtGangwei = null;
    target.txtBaocun = null;
    target.imgDel = null;

    // The listeners are removed through the saved views, since every target field was nulled just
    // above. Removing them also drops each anonymous listener's reference to the activity.
    viewImgOff.setOnClickListener(null);
    viewImgOff = null;
    viewLlGangwei.setOnClickListener(null);
    viewLlGangwei = null;
    viewTxtRuzhishijian.setOnClickListener(null);
    viewTxtRuzhishijian = null;
    viewTxtLizhishijian.setOnClickListener(null);
    viewTxtLizhishijian = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewTxtBaocun.setOnClickListener(null);
    viewTxtBaocun = null;
    viewImgDel.setOnClickListener(null);
    viewImgDel = null;

    // Dropping target last both releases the activity and marks the binding as unbound.
    this.target = null;
  }
}
