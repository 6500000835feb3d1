package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds sixteen LoginActivity fields and nine click targets. Every click goes to the same
 * onViewClicked(View), which must tell them apart by view id.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewTvGetCode;

  private View viewIvWeixinLogin;

  private View viewIvLogin;

  private View viewLinLanguage;

  private View viewTvProtocol;

  private View viewTvPrivacy;

  private View viewTvLoginProblem;

  private View viewIvBack;

  private View viewLinSumit;

  /**
   * Every id is required, so a layout missing any of them makes construction throw partway
   * through. Fields bound before that point stay set.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.ll_login = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    // The view is stored in viewTvGetCode as well as the field because unbind nulls the field
    // before it removes the listener.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin_login, "field 'mIvWeixinLogin' and method 'onViewClicked'");
    target.mIvWeixinLogin = finder.castView(view, R.id.iv_weixin_login, "field 'mIvWeixinLogin'", ImageView.class);
    viewIvWeixinLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login, "field 'iv_login' and method 'onViewClicked'");
    target.iv_login = finder.castView(view, R.id.iv_login, "field 'iv_login'", ImageView.class);
    viewIvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The id rl_top is cast to TextView. The view with that id must be a TextView or subclass, or
    // the cast throws.
    target.mTvTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'mTvTop'", TextView.class);
    target.tv_region = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tvLanguageEnv = finder.findRequiredViewAsType(source, R.id.tv_language_env, "field 'tvLanguageEnv'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_language, "field 'linLanguage' and method 'onViewClicked'");
    target.linLanguage = finder.castView(view, R.id.lin_language, "field 'linLanguage'", LinearLayout.class);
    viewLinLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linProtocol = finder.findRequiredViewAsType(source, R.id.lin_protocol, "field 'linProtocol'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tv_login_problem' and method 'onViewClicked'");
    target.tv_login_problem = finder.castView(view, R.id.tv_login_problem, "field 'tv_login_problem'", TextView.class);
    viewTvLoginProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    // iv_back and lin_sumit have no field in the activity. Only the listener is attached, so
    // viewIvBack and viewLinSumit are the only references held to these views.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sumit, "method 'onViewClicked'");
    viewLinSumit = view;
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
    // Unbinding twice throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lin = null;
    target.ll_login = null;
    target.mTvGetCode = null;
    target.mIvWeixinLogin = null;
    target.iv_login = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvTop = null;
    target.tv_region = null;
    target.tvLanguageEnv = null;
    target.linLanguage = null;
    target.tvProtocol = null;
    target.tvPrivacy = null;
    target.linProtocol = null;
    target.tv_login_problem = null;
    target.chAgree = null;

    // Every listener set in the constructor is cleared here. Any new click target needs a matching
    // pair of lines, or its listener keeps a reference to the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvWeixinLogin.setOnClickListener(null);
    viewIvWeixinLogin = null;
    viewIvLogin.setOnClickListener(null);
    viewIvLogin = null;
    viewLinLanguage.setOnClickListener(null);
    viewLinLanguage = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvLoginProblem.setOnClickListener(null);
    viewTvLoginProblem = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinSumit.setOnClickListener(null);
    viewLinSumit = null;

    this.target = null;
  }
}
