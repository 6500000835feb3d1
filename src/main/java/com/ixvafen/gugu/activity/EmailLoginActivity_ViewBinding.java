/*
 * Looks up the views of an EmailLoginActivity in source, stores nine of them in the activity's
 * fields and attaches a click listener to six, each forwarding to the activity's onViewClicked.
 * Two of the clickable views, tvGetCode and tvPrivacy, are also activity fields. The other four
 * (back, login, login problem, protocol) are held only in this binding's private fields, which
 * exist so unbind can remove the listeners. unbind reverses both steps and may run once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks EmailLoginActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class EmailLoginActivity_ViewBinding<T extends EmailLoginActivity> implements Unbinder {
  /**
   * Cleared as the last step of unbind; null means the bindings are gone, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  private View view_iv_back;
  private View view_tv_login;
  private View view_tv_get_code;
  private View view_tv_login_problem;
  private View view_tv_privacy;
  private View view_tv_protocol;

  public EmailLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.sv_content_ll = finder.findRequiredViewAsType(source, R.id.sv_content_ll, "field 'sv_content_ll'", LinearLayout.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // A missing tv_get_code view, or one that is not a TextView, throws here with the field and
    // method named in the message, so the bind fails at once.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view_tv_get_code = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must
    // branch on the view's id. Debouncing drops a repeat click that comes before the previous
    // one's queued re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view_tv_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linProtocol = finder.findRequiredViewAsType(source, R.id.lin_protocol, "field 'linProtocol'", LinearLayout.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", StatusBarView.class);
    // Only a listener is needed for this view, so it is looked up without a cast and kept only in
    // view_iv_back for unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "method 'onViewClicked'");
    view_tv_login_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view_tv_protocol = view;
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
    // Without this check a second unbind would fail further down with a NullPointerException on
    // the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin = null;
    target.sv_content_ll = null;
    target.etEmail = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.chAgree = null;
    target.tvPrivacy = null;
    target.linProtocol = null;
    target.rlTop = null;

    // Listeners are also removed from views the activity has no field for, since only this binding
    // still holds them.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_get_code.setOnClickListener(null);
    view_tv_get_code = null;
    view_tv_login_problem.setOnClickListener(null);
    view_tv_login_problem = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_tv_protocol.setOnClickListener(null);
    view_tv_protocol = null;

    this.target = null;
  }
}
