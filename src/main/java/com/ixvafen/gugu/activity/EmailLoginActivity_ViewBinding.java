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
 * Binds EmailLoginActivity's fields and sends six clickable views to its single onViewClicked
 * handler.
 */
public class EmailLoginActivity_ViewBinding<T extends EmailLoginActivity> implements Unbinder {
  protected T target;

  /**
   * iv_back, tv_login, tv_login_problem and tv_protocol have no activity field, so these
   * references are the only way unbind() reaches them.
   */
  private View view2131299137;

  private View view2131299261;

  private View view2131297404;

  private View view2131299188;

  private View view2131299189;

  private View view2131299256;

  public EmailLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.sv_content_ll = finder.findRequiredViewAsType(source, R.id.sv_content_ll, "field 'sv_content_ll'", LinearLayout.class);
    // A missing id throws here, so the layout must contain every view listed in this constructor.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131299137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCode is bound from R.id.et_code_email, not from an id that matches the field name.
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code_email, "field 'etCode'", EditText.class);
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view2131299256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linProtocol = finder.findRequiredViewAsType(source, R.id.lin_protocol, "field 'linProtocol'", LinearLayout.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", StatusBarView.class);
    // Only a click handler is attached; the activity gets no field for this view.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131299188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "method 'onViewClicked'");
    view2131299189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view2131299261 = view;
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
    // Throws on a second call because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin = null;
    target.sv_content_ll = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.chAgree = null;
    target.tvPrivacy = null;
    target.linProtocol = null;
    target.rlTop = null;

    // Listeners are removed in a different order than they were added; each held view is still
    // detached once.
    view2131299137.setOnClickListener(null);
    view2131299137 = null;
    view2131299256.setOnClickListener(null);
    view2131299256 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131299188.setOnClickListener(null);
    view2131299188 = null;
    view2131299189.setOnClickListener(null);
    view2131299189 = null;
    view2131299261.setOnClickListener(null);
    view2131299261 = null;

    this.target = null;
  }
}
