/*
 * Binds the views of SwitchWeixinActivity to its fields, wires its click handlers, and undoes both
 * in unbind. The constructor looks up each view by id through findRequiredView, which fails when
 * the view is missing. It gives the four clickable views a DebouncingOnClickListener that forwards
 * to onViewClicked. Those four views are kept in fields so unbind can clear their listeners;
 * unbind nulls every bound field and may be called only once.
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
import com.ixvafen.gugu.view.customView.RainView;

public class SwitchWeixinActivity_ViewBinding<T extends SwitchWeixinActivity> implements Unbinder {
  protected T target;

  private View imgChahaoClickView;

  private View imgTanhaoClickView;

  private View llZhifufangshiClickView;

  private View txtJiaohuanweixinClickView;

  /**
   * target is stored first so that unbind can reach it later; the local view is reused for each
   * lookup that also needs a listener.
   */
  public SwitchWeixinActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_chahao, "field 'imgChahao' and method 'onViewClicked'");
    target.imgChahao = finder.castView(view, R.id.img_chahao, "field 'imgChahao'", ImageView.class);
    imgChahaoClickView = view;
    // Debouncing lets only the first of several rapid clicks through to onViewClicked, so a quick
    // double tap on confirm does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tanhao, "field 'imgTanhao' and method 'onViewClicked'");
    target.imgTanhao = finder.castView(view, R.id.img_tanhao, "field 'imgTanhao'", ImageView.class);
    imgTanhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTishi = finder.findRequiredViewAsType(source, R.id.img_tishi, "field 'imgTishi'", ImageView.class);
    target.etWeixinhao = finder.findRequiredViewAsType(source, R.id.et_weixinhao, "field 'etWeixinhao'", EditText.class);
    target.txtZhifufangshi = finder.findRequiredViewAsType(source, R.id.txt_zhifufangshi, "field 'txtZhifufangshi'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_zhifufangshi, "field 'llZhifufangshi' and method 'onViewClicked'");
    target.llZhifufangshi = finder.castView(view, R.id.ll_zhifufangshi, "field 'llZhifufangshi'", LinearLayout.class);
    llZhifufangshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_jiaohuanweixin, "field 'txtJiaohuanweixin' and method 'onViewClicked'");
    target.txtJiaohuanweixin = finder.castView(view, R.id.txt_jiaohuanweixin, "field 'txtJiaohuanweixin'", TextView.class);
    txtJiaohuanweixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reAll = finder.findRequiredViewAsType(source, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    target.rainJiaohuanhongbao = finder.findRequiredViewAsType(source, R.id.rain_jiaohuanhongbao, "field 'rainJiaohuanhongbao'", RainView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgChahao = null;
    target.imgTanhao = null;
    target.imgTishi = null;
    target.etWeixinhao = null;
    target.txtZhifufangshi = null;
    target.llZhifufangshi = null;
    target.txtJiaohuanweixin = null;
    target.reAll = null;
    target.rainJiaohuanhongbao = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous listener classes.
    imgChahaoClickView.setOnClickListener(null);
    imgChahaoClickView = null;
    imgTanhaoClickView.setOnClickListener(null);
    imgTanhaoClickView = null;
    llZhifufangshiClickView.setOnClickListener(null);
    llZhifufangshiClickView = null;
    txtJiaohuanweixinClickView.setOnClickListener(null);
    txtJiaohuanweixinClickView = null;

    this.target = null;
  }
}
