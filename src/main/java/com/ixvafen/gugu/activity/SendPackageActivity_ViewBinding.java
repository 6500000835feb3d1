/*
 * Binds seven views from the SendPackageActivity layout into the activity's fields and wires five
 * more clickable views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id in source through the Finder. The five clickable views are kept in private
 * fields only so that unbind can later remove their listeners. unbind reverses all of this and may
 * run once per instance; a second call throws.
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
import com.ixvafen.gugu.widget.MoneyEditText;

public class SendPackageActivity_ViewBinding<T extends SendPackageActivity> implements Unbinder {
  /**
   * The activity receiving the bindings. It is set by the constructor and cleared to null by
   * unbind, which treats null as its already-unbound marker.
   */
  protected T target;

  /**
   * This field and the next four hold clickable views that have no matching activity field; they
   * are kept only so unbind can detach their listeners.
   */
  private View viewImgFanhui;

  private View viewLlLingqian;

  private View viewLlWeixin;

  private View viewLlAlipay;

  private View viewTxtQueding;

  public SendPackageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the quoted field if the id is absent from
    // source or the view has another type. A layout change that drops or retypes one of these ids
    // therefore breaks binding when the screen starts.
    target.etJine = finder.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", MoneyEditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.txtLingqian = finder.findRequiredViewAsType(source, R.id.txt_lingqian, "field 'txtLingqian'", TextView.class);
    target.ivLingqian = finder.findRequiredViewAsType(source, R.id.iv_lingqian, "field 'ivLingqian'", ImageView.class);
    target.ivWeixin = finder.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.txtZhifujine = finder.findRequiredViewAsType(source, R.id.txt_zhifujine, "field 'txtZhifujine'", TextView.class);
    // img_fanhui is looked up only to carry a listener; the activity has no field for it.
    view = finder.findRequiredView(source, R.id.img_fanhui, "method 'onViewClicked'");
    viewImgFanhui = view;
    // Each of the five clickable views gets its own debouncing listener, so a rapid double tap
    // reaches onViewClicked once. All of them pass the tapped view, and the activity tells them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lingqian, "method 'onViewClicked'");
    viewLlLingqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_queding, "method 'onViewClicked'");
    viewTxtQueding = view;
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
    // The null check makes a second unbind fail fast instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etJine = null;
    target.etContent = null;
    target.txtLingqian = null;
    target.ivLingqian = null;
    target.ivWeixin = null;
    target.ivAlipay = null;
    target.txtZhifujine = null;

    // Removing the listeners matters because each anonymous listener holds the final target. A
    // view that outlives the activity would otherwise keep the activity reachable.
    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;
    viewLlLingqian.setOnClickListener(null);
    viewLlLingqian = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewTxtQueding.setOnClickListener(null);
    viewTxtQueding = null;

    // Cleared last so that a later unbind call trips the check above.
    this.target = null;
  }
}
