package com.ixvafen.gugu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.PoolBallView;

/**
 * Binds sixteen fields and eleven click targets, with every click going to onViewClicked. Each
 * clickable view is held here until unbind detaches it.
 */
public class StartLoginActivity_ViewBinding<T extends StartLoginActivity> implements Unbinder {
  protected T target;

  private View imEmailView;

  private View imgPhoneView;

  private View imFacebookView;

  private View imWexinView;

  private View tvProtocolView;

  private View tvPrivacyView;

  private View tvLoginProblemView;

  private View tvLoginView;

  private View linSumitView;

  private View tvEnterView;

  private View txtJoinmodeView;

  /**
   * target must be final because all eleven listeners capture it.
   */
  public StartLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views are bound in order. A missing id throws partway, leaving later fields unset while
    // earlier listeners stay attached.
    View view;
    // castView checks the found view against ImageView and throws, naming imEmail, if the layout
    // uses another type.
    view = finder.findRequiredView(source, R.id.im_email, "field 'imEmail' and method 'onViewClicked'");
    target.imEmail = finder.castView(view, R.id.im_email, "field 'imEmail'", ImageView.class);
    imEmailView = view;
    // A click arriving before the main thread finishes handling the previous one is ignored,
    // across all debouncing listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    imgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_facebook, "field 'im_facebook' and method 'onViewClicked'");
    target.im_facebook = finder.castView(view, R.id.im_facebook, "field 'im_facebook'", ImageView.class);
    imFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_wexin, "field 'imWexin' and method 'onViewClicked'");
    target.imWexin = finder.castView(view, R.id.im_wexin, "field 'imWexin'", ImageView.class);
    imWexinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_logo only gets a field. It has no handler, so unbind just nulls it.
    target.iv_logo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lin_protocol is bound only as a field; no listener is set on it here.
    target.linProtocol = finder.findRequiredViewAsType(source, R.id.lin_protocol, "field 'linProtocol'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onViewClicked'");
    target.tvLoginProblem = finder.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'", TextView.class);
    tvLoginProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    // mTvTop is read from R.id.rl_top, the same id that other screens bind as rl_top.
    target.mTvTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'mTvTop'", TextView.class);
    target.poolBal2 = finder.findRequiredViewAsType(source, R.id.pool_bal2, "field 'poolBal2'", PoolBallView.class);
    target.pool_bal_3 = finder.findRequiredViewAsType(source, R.id.pool_bal_3, "field 'pool_bal_3'", PoolBallView.class);
    target.svStart = finder.findRequiredViewAsType(source, R.id.sv_start, "field 'svStart'", SurfaceView.class);
    target.fm_video = finder.findRequiredViewAsType(source, R.id.fm_video, "field 'fm_video'", FrameLayout.class);
    // lin_sumit, tv_enter and txt_joinmode are clickable without a target field. The private view
    // copies are the only way unbind reaches them.
    view = finder.findRequiredView(source, R.id.lin_sumit, "method 'onViewClicked'");
    linSumitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_joinmode, "method 'onViewClicked'");
    txtJoinmodeView = view;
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
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first so the target stops holding views.
    target.imEmail = null;
    target.imgPhone = null;
    target.im_facebook = null;
    target.imWexin = null;
    target.iv_logo = null;
    target.tvProtocol = null;
    target.tvPrivacy = null;
    target.linProtocol = null;
    target.tvLoginProblem = null;
    target.tvLogin = null;
    target.chAgree = null;
    target.mTvTop = null;
    target.poolBal2 = null;
    target.pool_bal_3 = null;
    target.svStart = null;
    target.fm_video = null;

    // Removing each listener drops its captured target. The view references are then cleared too.
    imEmailView.setOnClickListener(null);
    imEmailView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    imFacebookView.setOnClickListener(null);
    imFacebookView = null;
    imWexinView.setOnClickListener(null);
    imWexinView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvLoginProblemView.setOnClickListener(null);
    tvLoginProblemView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    linSumitView.setOnClickListener(null);
    linSumitView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    txtJoinmodeView.setOnClickListener(null);
    txtJoinmodeView = null;

    // target is cleared last, which marks the binding as used and makes any later unbind throw.
    this.target = null;
  }
}
