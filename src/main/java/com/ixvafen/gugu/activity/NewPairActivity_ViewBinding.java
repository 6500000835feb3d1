package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.SildingFinishLayout;
import com.ixvafen.gugu.view.customView.RainView;

/**
 * Binds NewPairActivity's views and routes sixteen clickable views to the one onViewClicked. That
 * method must tell them apart by view id.
 */
public class NewPairActivity_ViewBinding<T extends NewPairActivity> implements Unbinder {
  protected T target;

  /**
   * Every clickable view is stored here so unbind can detach its listener. iv_tip_more and the ten
   * emoji views exist only here and are not target fields.
   */
  private View viewIvBack;

  private View viewImSend;

  private View viewTxtHuanyihuan;

  private View viewImgClear;

  private View viewImgHongbao;

  private View viewIvTipMore;

  private View viewTxtEmoji1;

  private View viewTxtEmoji2;

  private View viewTxtEmoji3;

  private View viewTxtEmoji4;

  private View viewTxtEmoji5;

  private View viewTxtEmoji6;

  private View viewTxtEmoji7;

  private View viewTxtEmoji8;

  private View viewTxtEmoji9;

  private View viewTxtEmoji10;

  public NewPairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each view must have the cast type in the layout, or binding throws when the activity is
    // bound.
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cards_web must be the library's StackCardsView. Any other class there fails the cast.
    target.cardsWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsWeb'", StackCardsView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.im_send, "field 'imSend' and method 'onViewClicked'");
    target.imSend = finder.castView(view, R.id.im_send, "field 'imSend'", ImageView.class);
    viewImSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txtHuanyihuan, "field 'txtHuanyihuan' and method 'onViewClicked'");
    target.txtHuanyihuan = finder.castView(view, R.id.txtHuanyihuan, "field 'txtHuanyihuan'", TextView.class);
    viewTxtHuanyihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    viewImgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_hongbao is cast as RelativeLayout. Changing that element's type in the layout breaks
    // binding at runtime.
    target.ll_hongbao = finder.findRequiredViewAsType(source, R.id.ll_hongbao, "field 'll_hongbao'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_hongbao, "field 'img_hongbao' and method 'onViewClicked'");
    target.img_hongbao = finder.castView(view, R.id.img_hongbao, "field 'img_hongbao'", ImageView.class);
    viewImgHongbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here through txt_duifang are plain fields without click handlers, so only
    // their fields are cleared in unbind.
    target.re_hongbao_da = finder.findRequiredViewAsType(source, R.id.re_hongbao_da, "field 're_hongbao_da'", SildingFinishLayout.class);
    target.img_red_touxiang = finder.findRequiredViewAsType(source, R.id.img_red_touxiang, "field 'img_red_touxiang'", ImageView.class);
    target.txt_chenggongshoudao = finder.findRequiredViewAsType(source, R.id.txt_chenggongshoudao, "field 'txt_chenggongshoudao'", TextView.class);
    target.txt_yicunrulingqian = finder.findRequiredViewAsType(source, R.id.txt_yicunrulingqian, "field 'txt_yicunrulingqian'", TextView.class);
    target.txt_bizhong = finder.findRequiredViewAsType(source, R.id.txt_bizhong, "field 'txt_bizhong'", TextView.class);
    target.txt_jine = finder.findRequiredViewAsType(source, R.id.txt_jine, "field 'txt_jine'", TextView.class);
    target.rainHongbaoyu = finder.findRequiredViewAsType(source, R.id.rain_hongbaoyu, "field 'rainHongbaoyu'", RainView.class);
    target.txt_duifang = finder.findRequiredViewAsType(source, R.id.txt_duifang, "field 'txt_duifang'", TextView.class);
    // The description names only the method, because no field receives this view. A missing
    // iv_tip_more reports onViewClicked as the binding that failed.
    view = finder.findRequiredView(source, R.id.iv_tip_more, "method 'onViewClicked'");
    viewIvTipMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All ten emoji views share onViewClicked. A new one needs a stored view here and a matching
    // listener clear in unbind.
    view = finder.findRequiredView(source, R.id.txt_emoji_1, "method 'onViewClicked'");
    viewTxtEmoji1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_2, "method 'onViewClicked'");
    viewTxtEmoji2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_3, "method 'onViewClicked'");
    viewTxtEmoji3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_4, "method 'onViewClicked'");
    viewTxtEmoji4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_5, "method 'onViewClicked'");
    viewTxtEmoji5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_6, "method 'onViewClicked'");
    viewTxtEmoji6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_7, "method 'onViewClicked'");
    viewTxtEmoji7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_8, "method 'onViewClicked'");
    viewTxtEmoji8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_9, "method 'onViewClicked'");
    viewTxtEmoji9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_emoji_10, "method 'onViewClicked'");
    viewTxtEmoji10 = view;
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
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A new field left out of this list keeps
    // its view held by the activity.
    target.rlTop = null;
    target.ivBack = null;
    target.cardsWeb = null;
    target.etContent = null;
    target.imSend = null;
    target.txtHuanyihuan = null;
    target.imgClear = null;
    target.ll_hongbao = null;
    target.img_hongbao = null;
    target.re_hongbao_da = null;
    target.img_red_touxiang = null;
    target.txt_chenggongshoudao = null;
    target.txt_yicunrulingqian = null;
    target.txt_bizhong = null;
    target.txt_jine = null;
    target.rainHongbaoyu = null;
    target.txt_duifang = null;

    // Listeners on all sixteen stored views are removed, so late clicks cannot reach the activity
    // after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImSend.setOnClickListener(null);
    viewImSend = null;
    viewTxtHuanyihuan.setOnClickListener(null);
    viewTxtHuanyihuan = null;
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewImgHongbao.setOnClickListener(null);
    viewImgHongbao = null;
    viewIvTipMore.setOnClickListener(null);
    viewIvTipMore = null;
    viewTxtEmoji1.setOnClickListener(null);
    viewTxtEmoji1 = null;
    viewTxtEmoji2.setOnClickListener(null);
    viewTxtEmoji2 = null;
    viewTxtEmoji3.setOnClickListener(null);
    viewTxtEmoji3 = null;
    viewTxtEmoji4.setOnClickListener(null);
    viewTxtEmoji4 = null;
    viewTxtEmoji5.setOnClickListener(null);
    viewTxtEmoji5 = null;
    viewTxtEmoji6.setOnClickListener(null);
    viewTxtEmoji6 = null;
    viewTxtEmoji7.setOnClickListener(null);
    viewTxtEmoji7 = null;
    viewTxtEmoji8.setOnClickListener(null);
    viewTxtEmoji8 = null;
    viewTxtEmoji9.setOnClickListener(null);
    viewTxtEmoji9 = null;
    viewTxtEmoji10.setOnClickListener(null);
    viewTxtEmoji10 = null;

    // Clearing target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
