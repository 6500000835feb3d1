/*
 * Connects EditChangyongyuActivity to its layout. The constructor binds five fields and gives four
 * views a debounced listener that passes the clicked view to the activity's onViewClicked, which
 * tells them apart by id. re_all gets only a listener and has no field. unbind nulls the five
 * fields, detaches the four listeners through the views kept here, then clears target, which marks
 * the binding released.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks EditChangyongyuActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class EditChangyongyuActivity_ViewBinding<T extends EditChangyongyuActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the guard at the top of unbind tests it.
   */
  protected T target;

  private View view_img_fanhui;
  private View view_txt_qingchu;
  private View view_txt_queren;
  private View view_re_all;

  public EditChangyongyuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view_img_fanhui = view;
    // After DebouncingOnClickListener accepts a click, it drops further clicks until the main
    // thread runs its next queued message, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_queren, "field 'txtQueren' and method 'onViewClicked'");
    target.txtQueren = finder.castView(view, R.id.txt_queren, "field 'txtQueren'", TextView.class);
    view_txt_queren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_qingchu, "field 'txtQingchu' and method 'onViewClicked'");
    target.txtQingchu = finder.castView(view, R.id.txt_qingchu, "field 'txtQingchu'", TextView.class);
    view_txt_qingchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent_ecyy = finder.findRequiredViewAsType(source, R.id.et_content_ecyy, "field 'etContent_ecyy'", EditText.class);
    target.txtZishu_ecyy = finder.findRequiredViewAsType(source, R.id.txt_zishu_ecyy, "field 'txtZishu_ecyy'", TextView.class);
    // Bound only for its click: the description names no field, so nothing in the activity holds
    // re_all and unbind has no field of it to null.
    view = finder.findRequiredView(source, R.id.re_all, "method 'onViewClicked'");
    view_re_all = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.txtQueren = null;
    target.txtQingchu = null;
    target.etContent_ecyy = null;
    target.txtZishu_ecyy = null;

    view_img_fanhui.setOnClickListener(null);
    view_img_fanhui = null;
    view_txt_qingchu.setOnClickListener(null);
    view_txt_qingchu = null;
    view_txt_queren.setOnClickListener(null);
    view_txt_queren = null;
    // view_re_all is the only reference to this view at unbind time, which is why it is kept
    // although no activity field uses it.
    view_re_all.setOnClickListener(null);
    view_re_all = null;

    this.target = null;
  }
}
