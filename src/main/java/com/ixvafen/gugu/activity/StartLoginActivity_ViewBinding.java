/*
 * Wires the login screen: seventeen view fields are looked up in source, and eleven views get
 * debounced click listeners that all forward to target.onViewClicked, so that single method has to
 * tell buttons apart by the view passed in. Every clickable view is also kept in a private view_*
 * field, the only handle for the four with no target field (lin_sumit, im_facebook, im_email,
 * tv_enter), so unbind() can detach the listeners. Binding happens all at construction: a missing
 * id or wrong view class throws there and leaves the fields assigned so far set on the target.
 * unbind() clears fields and listeners once; calling it again throws.
 */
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
 * Binds the views and clicks StartLoginActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class StartLoginActivity_ViewBinding<T extends StartLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each view_* field mirrors one listener installed in the constructor and one removal in
   * unbind(); a new click binding needs all three, or its listener keeps the activity referenced
   * after unbind().
   */
  private View view_im_wexin;
  private View view_tv_protocol;
  private View view_tv_login;
  private View view_tv_login_problem;
  private View view_tv_privacy;
  private View view_tv_privacy_en;
  private View view_tv_protocol_en;
  private View view_lin_sumit;
  private View view_im_facebook;
  private View view_im_email;
  private View view_tv_enter;

  /**
   * target is final because each of the eleven anonymous listeners captures it.
   */
  public StartLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view is both stored on the target and given a
    // listener; castView then throws if it is not an ImageView.
    view = finder.findRequiredView(source, R.id.im_wexin, "field 'imWexin' and method 'onViewClicked'");
    target.imWexin = finder.castView(view, R.id.im_wexin, "field 'imWexin'", ImageView.class);
    view_im_wexin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_logo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.poolBal = finder.findRequiredViewAsType(source, R.id.pool_bal, "field 'poolBal'", PoolBallView.class);
    target.pool_bal2 = finder.findRequiredViewAsType(source, R.id.pool_bal2, "field 'pool_bal2'", PoolBallView.class);
    target.svStart = finder.findRequiredViewAsType(source, R.id.sv_start, "field 'svStart'", SurfaceView.class);
    target.fm_video = finder.findRequiredViewAsType(source, R.id.fm_video, "field 'fm_video'", FrameLayout.class);
    // Both agreement checkboxes are bound unconditionally, so the layout must contain ch_agree and
    // ch_agree_en even if only one is shown.
    target.chAgree = finder.findRequiredViewAsType(source, R.id.ch_agree, "field 'chAgree'", CheckBox.class);
    target.ch_agree_en = finder.findRequiredViewAsType(source, R.id.ch_agree_en, "field 'ch_agree_en'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view_tv_protocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The _en protocol and privacy views are bound alongside their counterparts with the same
    // click handler, so both id sets must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_protocol_en, "field 'tv_protocol_en' and method 'onViewClicked'");
    target.tv_protocol_en = finder.castView(view, R.id.tv_protocol_en, "field 'tv_protocol_en'", TextView.class);
    view_tv_protocol_en = view;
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
    view = finder.findRequiredView(source, R.id.tv_privacy_en, "field 'tv_privacy_en' and method 'onViewClicked'");
    target.tv_privacy_en = finder.castView(view, R.id.tv_privacy_en, "field 'tv_privacy_en'", TextView.class);
    view_tv_privacy_en = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onViewClicked'");
    target.tvLoginProblem = finder.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'", TextView.class);
    view_tv_login_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the checkboxes, both protocol rows are required; a layout lacking either id fails
    // the whole binding.
    target.linProtocol = finder.findRequiredViewAsType(source, R.id.lin_protocol, "field 'linProtocol'", LinearLayout.class);
    target.lin_protocol_en = finder.findRequiredViewAsType(source, R.id.lin_protocol_en, "field 'lin_protocol_en'", LinearLayout.class);
    // mTvTop is found through id rl_top; the id alone decides which view is bound, and the quoted
    // name only appears in the error message.
    target.mTvTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'mTvTop'", TextView.class);
    // From here on, views carry only a click listener; the target has no field for them, so
    // view_lin_sumit and the next fields are their sole references.
    view = finder.findRequiredView(source, R.id.lin_sumit, "method 'onViewClicked'");
    view_lin_sumit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_facebook, "method 'onViewClicked'");
    view_im_facebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_email, "method 'onViewClicked'");
    view_im_email = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_enter is the last listener installed; any failure before this point throws before it is
    // set.
    view = finder.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    view_tv_enter = view;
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
    // After a first unbind() target is null, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be collected once the activity lets go of its
    // layout.
    target.imWexin = null;
    target.iv_logo = null;
    target.poolBal = null;
    target.pool_bal2 = null;
    target.svStart = null;
    target.fm_video = null;
    target.chAgree = null;
    target.ch_agree_en = null;
    target.tvProtocol = null;
    target.tv_protocol_en = null;
    target.tvPrivacy = null;
    target.tv_privacy_en = null;
    target.tvLogin = null;
    target.tvLoginProblem = null;
    target.linProtocol = null;
    target.lin_protocol_en = null;
    target.mTvTop = null;

    // Removal order differs from bind order, but each view is handled independently. Every view_*
    // is non-null here because a constructor that returns has set all eleven. Clearing a listener
    // drops its captured target.
    view_im_wexin.setOnClickListener(null);
    view_im_wexin = null;
    view_tv_protocol.setOnClickListener(null);
    view_tv_protocol = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_login_problem.setOnClickListener(null);
    view_tv_login_problem = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_tv_privacy_en.setOnClickListener(null);
    view_tv_privacy_en = null;
    view_tv_protocol_en.setOnClickListener(null);
    view_tv_protocol_en = null;
    view_lin_sumit.setOnClickListener(null);
    view_lin_sumit = null;
    view_im_facebook.setOnClickListener(null);
    view_im_facebook = null;
    view_im_email.setOnClickListener(null);
    view_im_email = null;
    view_tv_enter.setOnClickListener(null);
    view_tv_enter = null;

    this.target = null;
  }
}
