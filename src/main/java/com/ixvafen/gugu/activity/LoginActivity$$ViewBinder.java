/*
 * Wires LoginActivity's layout to its fields and its click handler. bind looks up each view by id
 * in source through ButterKnife's Finder, casts it to the field's declared type and stores it on
 * target. For clickable views it also installs a listener that forwards to target.onViewClicked.
 * bind must run after the activity's layout is inflated, because every lookup is required and
 * fails if the id is absent. unbind later drops the view references.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XEditText;

/**
 * The type parameter lets this binder serve LoginActivity or any subclass. It assigns the
 * activity's package-private fields directly, which compiles only because both classes share a
 * package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin, "field 'lin'");
    target.lin = finder.castView(view, R.id.lin, "field 'lin'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    // A view that is both a field and a click target is looked up once and gets both roles. All
    // eleven listeners in this method call the same onViewClicked, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous one is
    // still being dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin_login, "field 'mIvWeixinLogin' and method 'onViewClicked'");
    target.mIvWeixinLogin = finder.castView(view, R.id.iv_weixin_login, "field 'mIvWeixinLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login, "field 'iv_login' and method 'onViewClicked'");
    target.iv_login = finder.castView(view, R.id.iv_login, "field 'iv_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    // The rl_top id is cast to a TextView. Changing that view's type in the layout would make
    // castView fail at bind time.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'mTvTop'");
    target.mTvTop = finder.castView(view, R.id.rl_top, "field 'mTvTop'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tv_region'");
    target.tv_region = finder.castView(view, R.id.tv_region, "field 'tv_region'");
    view = finder.findRequiredView(source, R.id.tv_language_env, "field 'tvLanguageEnv'");
    target.tvLanguageEnv = finder.castView(view, R.id.tv_language_env, "field 'tvLanguageEnv'");
    view = finder.findRequiredView(source, R.id.lin_language, "field 'linLanguage' and method 'onViewClicked'");
    target.linLanguage = finder.castView(view, R.id.lin_language, "field 'linLanguage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_protocol, "field 'linProtocol'");
    target.linProtocol = finder.castView(view, R.id.lin_protocol, "field 'linProtocol'");
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tv_login_problem' and method 'onViewClicked'");
    target.tv_login_problem = finder.castView(view, R.id.tv_login_problem, "field 'tv_login_problem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both agreement checkboxes are bound even though initView shows only one of their rows,
    // depending on the language.
    view = finder.findRequiredView(source, R.id.ch_agree, "field 'chAgree'");
    target.chAgree = finder.castView(view, R.id.ch_agree, "field 'chAgree'");
    view = finder.findRequiredView(source, R.id.tv_protocol_en, "field 'tv_protocol_en' and method 'onViewClicked'");
    target.tv_protocol_en = finder.castView(view, R.id.tv_protocol_en, "field 'tv_protocol_en'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy_en, "field 'tv_privacy_en' and method 'onViewClicked'");
    target.tv_privacy_en = finder.castView(view, R.id.tv_privacy_en, "field 'tv_privacy_en'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_protocol_en, "field 'lin_protocol_en'");
    target.lin_protocol_en = finder.castView(view, R.id.lin_protocol_en, "field 'lin_protocol_en'");
    view = finder.findRequiredView(source, R.id.ch_agree_en, "field 'ch_agree_en'");
    target.ch_agree_en = finder.castView(view, R.id.ch_agree_en, "field 'ch_agree_en'");
    // The back and feedback views have no field, so they only get a listener and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sumit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the twenty view fields assigned in bind. The listeners already set on the views are not
   * removed.
   */
  @Override
  public void unbind(T target) {
    target.lin = null;
    target.rel = null;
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
    target.tv_protocol_en = null;
    target.tv_privacy_en = null;
    target.lin_protocol_en = null;
    target.ch_agree_en = null;
  }
}
