/*
 * Binds each view of RedBagSendActivity's layout to its field and routes clicks on the back arrow,
 * the three payment rows and the confirm button to onViewClicked. The constructor looks up every
 * id in the source through the Finder and keeps the clicked views, so that unbind can detach their
 * listeners. unbind then clears the activity's fields and the kept views, and it may run only
 * once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.RainView;

public class RedBagSendActivity_ViewBinding<T extends RedBagSendActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Each of these views received a click listener; they are held only so that unbind can remove
   * those listeners.
   */
  private View imgFanhuiView;

  private View llLingqianView;

  private View llWeixinView;

  private View llZhifubaoView;

  private View txtQuedingView;

  public RedBagSendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing id reports which binding
    // failed.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    imgFanhuiView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.txt_tishi = finder.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txt_tishi'", TextView.class);
    target.etGeshu = finder.findRequiredViewAsType(source, R.id.et_geshu, "field 'etGeshu'", EditText.class);
    target.etJine = finder.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.txtLingqian = finder.findRequiredViewAsType(source, R.id.txt_lingqian, "field 'txtLingqian'", TextView.class);
    target.imgLingqian = finder.findRequiredViewAsType(source, R.id.img_lingqian, "field 'imgLingqian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_lingqian, "field 'llLingqian' and method 'onViewClicked'");
    target.llLingqian = finder.castView(view, R.id.ll_lingqian, "field 'llLingqian'", LinearLayout.class);
    llLingqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWeixin = finder.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgZhifubao = finder.findRequiredViewAsType(source, R.id.img_zhifubao, "field 'imgZhifubao'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = finder.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtZhifujine = finder.findRequiredViewAsType(source, R.id.txt_zhifujine, "field 'txtZhifujine'", TextView.class);
    view = finder.findRequiredView(source, R.id.txt_queding, "field 'txtQueding' and method 'onViewClicked'");
    target.txtQueding = finder.castView(view, R.id.txt_queding, "field 'txtQueding'", TextView.class);
    txtQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rainHongbao = finder.findRequiredViewAsType(source, R.id.rain_hongbao, "field 'rainHongbao'", RainView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of failing later on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the layout's views.
    target.imgFanhui = null;
    target.txt_tishi = null;
    target.etGeshu = null;
    target.etJine = null;
    target.txtLingqian = null;
    target.imgLingqian = null;
    target.llLingqian = null;
    target.imgWeixin = null;
    target.llWeixin = null;
    target.imgZhifubao = null;
    target.llZhifubao = null;
    target.txtZhifujine = null;
    target.txtQueding = null;
    target.rainHongbao = null;

    // Removing the listeners breaks the link from each view back to the target.
    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;
    llLingqianView.setOnClickListener(null);
    llLingqianView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    txtQuedingView.setOnClickListener(null);
    txtQuedingView = null;

    this.target = null;
  }
}
