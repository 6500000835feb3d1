/*
 * Connects LoginActivity's fields and click handling to its layout. The constructor looks up each
 * view by id in source, assigns typed views to the target's package-visible fields, and gives
 * every clickable view a debounced listener that passes the clicked View to onViewClicked, which
 * can tell them apart by id. Each clickable view is also saved in a private field here, because
 * two of them (iv_back and lin_sumit) have no target field, and unbind still has to detach their
 * listeners. unbind undoes everything: it nulls the target's fields, removes each listener, and
 * drops the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XEditText;

/**
 * Binds the views and clicks LoginActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to reject a second call.
   */
  protected T target;

  /**
   * One slot per clickable view, filled in the constructor and set back to null in unbind after
   * its listener is removed.
   */
  private View view_iv_back;
  private View view_tv_get_code;
  private View view_iv_weixin_login;
  private View view_iv_login;
  private View view_lin_language;
  private View view_tv_protocol;
  private View view_tv_privacy;
  private View view_tv_login_problem;
  private View view_lin_sumit;
  private View view_tv_protocol_en;
  private View view_tv_privacy_en;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each click-bound lookup: it holds the found view while that view is cast to the
    // field type, saved, and given a listener.
    View view;
    // If tv_get_code is missing, findRequiredView throws with this description in the message;
    // castView on the next line throws if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view_tv_get_code = view;
    // The listener captures target, so it keeps the activity reachable until unbind replaces the
    // listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler; the View argument is what lets onViewClicked
        // branch on the id.
        target.onViewClicked(p0);
      }
    });
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_weixin_login, "field 'mIvWeixinLogin' and method 'onViewClicked'");
    target.mIvWeixinLogin = finder.castView(view, R.id.iv_weixin_login, "field 'mIvWeixinLogin'", ImageView.class);
    view_iv_weixin_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view_tv_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol_en, "field 'tv_protocol_en' and method 'onViewClicked'");
    target.tv_protocol_en = finder.castView(view, R.id.tv_protocol_en, "field 'tv_protocol_en'", TextView.class);
    view_tv_protocol_en = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy_en, "field 'tv_privacy_en' and method 'onViewClicked'");
    target.tv_privacy_en = finder.castView(view, R.id.tv_privacy_en, "field 'tv_privacy_en'", TextView.class);
    view_tv_privacy_en = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler need only findRequiredViewAsType, which finds and casts
    // in one step.
    target.lin_protocol_en = finder.findRequiredViewAsType(source, R.id.lin_protocol_en, "field 'lin_protocol_en'", LinearLayout.class);
    target.ch_agree_en = finder.findRequiredViewAsType(source, R.id.ch_agree_en, "field 'ch_agree_en'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.iv_login, "field 'iv_login' and method 'onViewClicked'");
    target.iv_login = finder.castView(view, R.id.iv_login, "field 'iv_login'", ImageView.class);
    view_iv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", XEditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", XEditText.class);
    // The field is filled from the rl_top id, and the view there must be a TextView or the cast
    // fails.
    target.mTvTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'mTvTop'", TextView.class);
    target.tv_region = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tvLanguageEnv = finder.findRequiredViewAsType(source, R.id.tv_language_env, "field 'tvLanguageEnv'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_language, "field 'linLanguage' and method 'onViewClicked'");
    target.linLanguage = finder.castView(view, R.id.lin_language, "field 'linLanguage'", LinearLayout.class);
    view_lin_language = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view_tv_protocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linProtocol = finder.findRequiredViewAsType(source, R.id.lin_protocol, "field 'linProtocol'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tv_login_problem' and method 'onViewClicked'");
    target.tv_login_problem = finder.castView(view, R.id.tv_login_problem, "field 'tv_login_problem'", TextView.class);
    view_tv_login_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    // Click-only binding: the view is never stored on the target, so the private field is the only
    // reference unbind can use to clear its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also click-only; lin_sumit must still exist in the layout because findRequiredView is used.
    view = finder.findRequiredView(source, R.id.lin_sumit, "method 'onViewClicked'");
    view_lin_sumit = view;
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
    // Calling unbind twice throws here instead of failing on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only views that have a target field are nulled; iv_back and lin_sumit appear only in the
    // listener section.
    target.mTvGetCode = null;
    target.lin = null;
    target.rel = null;
    target.mIvWeixinLogin = null;
    target.tvPrivacy = null;
    target.tv_protocol_en = null;
    target.tv_privacy_en = null;
    target.lin_protocol_en = null;
    target.ch_agree_en = null;
    target.iv_login = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvTop = null;
    target.tv_region = null;
    target.tvLanguageEnv = null;
    target.linLanguage = null;
    target.tvProtocol = null;
    target.linProtocol = null;
    target.tv_login_problem = null;
    target.chAgree = null;

    // Removing each listener releases the anonymous listener and, through it, the captured target;
    // each step expects the constructor to have completed, since a null saved view would throw
    // here.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_get_code.setOnClickListener(null);
    view_tv_get_code = null;
    view_iv_weixin_login.setOnClickListener(null);
    view_iv_weixin_login = null;
    view_iv_login.setOnClickListener(null);
    view_iv_login = null;
    view_lin_language.setOnClickListener(null);
    view_lin_language = null;
    view_tv_protocol.setOnClickListener(null);
    view_tv_protocol = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_tv_login_problem.setOnClickListener(null);
    view_tv_login_problem = null;
    view_lin_sumit.setOnClickListener(null);
    view_lin_sumit = null;
    view_tv_protocol_en.setOnClickListener(null);
    view_tv_protocol_en = null;
    view_tv_privacy_en.setOnClickListener(null);
    view_tv_privacy_en = null;

    // Cleared last, so a later unbind is caught by the check above.
    this.target = null;
  }
}
