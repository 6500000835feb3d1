/*
 * Connects ReplacePhone2Activity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields. It then gives seven views a debouncing click listener that
 * forwards to the activity's single onViewClicked, which must tell them apart by view id. Those
 * seven views are also kept here so unbind can detach their listeners. unbind may run only once,
 * since a second call finds target null and throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ReplacePhone2Activity_ViewBinding<T extends ReplacePhone2Activity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Click-bound views are held apart from the activity's fields because only these need their
   * listeners removed later.
   */
  private View tvGetCodeView;

  private View linLanguageView;

  private View ivEnterView;

  private View tvLoginProblemView;

  private View ivBackView;

  private View tvProtocolView;

  private View tvPrivacyView;

  public ReplacePhone2Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if et_phone is missing from source or is not an EditText; the quoted text names the
    // field in that error.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    target.tvLanguage = finder.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    // tvGetCode is both a field and a click target. It is found once as a plain View, cast for the
    // field, and that same View is kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The library filters rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_language has no activity field; it is bound only as a click target.
    view = finder.findRequiredView(source, R.id.lin_language, "method 'onViewClicked'");
    linLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enter, "method 'onViewClicked'");
    ivEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "method 'onViewClicked'");
    tvLoginProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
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

    target.etPhone = null;
    target.etCode = null;
    target.chAgree = null;
    target.tvLanguage = null;
    target.tvRegion = null;
    target.tvGetCode = null;

    // Each listener is detached before its reference is dropped, so a late click cannot reach
    // onViewClicked after unbinding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    linLanguageView.setOnClickListener(null);
    linLanguageView = null;
    ivEnterView.setOnClickListener(null);
    ivEnterView = null;
    tvLoginProblemView.setOnClickListener(null);
    tvLoginProblemView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;

    this.target = null;
  }
}
