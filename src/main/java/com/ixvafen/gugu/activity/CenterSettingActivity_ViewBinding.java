/*
 * Fills CenterSettingActivity's view fields from the source by resource id and wires fourteen
 * clickable views to its onViewClicked(View) through debouncing listeners. Two of them,
 * rl_location and rl_logout, are both fields and click targets. The other twelve are click-only
 * and live only in this binding's view_ fields. The remaining views, including both RangeSeekBar
 * sliders, are fields with no listener. Every lookup is required, so a layout that lacks an id or
 * uses another widget class fails in the constructor; unbind() nulls the fields, detaches every
 * listener, and may be called once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Binds the views and clicks CenterSettingActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class CenterSettingActivity_ViewBinding<T extends CenterSettingActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind(), which makes a second unbind() throw.
   */
  protected T target;

  /**
   * Saved click sources for unbind(). For the twelve click-only views, these are the only
   * references the binding holds.
   */
  private View view_tv_edit;
  private View view_rl_notify;
  private View view_rl_bind;
  private View view_rl_xieyi;
  private View view_rl_help;
  private View view_rl_clear;
  private View view_tv_quit;
  private View view_rl_Privacy;
  private View view_rl_arrow;
  private View view_rl_update;
  private View view_rl_switch_language;
  private View view_rl_shiming;
  private View view_rl_location;
  private View view_rl_logout;

  /**
   * The listeners capture this final target parameter, so they keep the activity reachable until
   * unbind() removes them from their views.
   */
  public CenterSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // root is checked against LinearLayout here. Changing the layout's root element type must be
    // matched both in this cast and in the activity's field.
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.mTvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    // The two RangeSeekBar sliders are only bound; this binding attaches no listener to them.
    target.mSbDistance = finder.findRequiredViewAsType(source, R.id.sb_distance, "field 'mSbDistance'", RangeSeekBar.class);
    target.mTvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
    target.mTvWoman = finder.findRequiredViewAsType(source, R.id.tv_woman, "field 'mTvWoman'", TextView.class);
    target.mTvBoth = finder.findRequiredViewAsType(source, R.id.tv_both, "field 'mTvBoth'", TextView.class);
    target.mTvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mSbAge = finder.findRequiredViewAsType(source, R.id.sb_age, "field 'mSbAge'", RangeSeekBar.class);
    target.mTvBindStatus = finder.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'mTvBindStatus'", TextView.class);
    target.mTvClearState = finder.findRequiredViewAsType(source, R.id.tv_clear_state, "field 'mTvClearState'", TextView.class);
    target.ll_option = finder.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    target.iv_arrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // rl_location is found once, cast into mRlLocation and kept in view_rl_location, so the field
    // and the listener refer to the same view.
    view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onViewClicked'");
    target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    view_rl_location = view;
    // Debouncing drops a click that arrives before the previous click's re-enable has run on the
    // main thread, so a fast double tap on a row triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single handler branch on which of the fourteen sources
        // was tapped.
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings: this binding makes none of these rows clickable.
    target.mRlDistance = finder.findRequiredViewAsType(source, R.id.rl_distance, "field 'mRlDistance'", RelativeLayout.class);
    target.mRlSex = finder.findRequiredViewAsType(source, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    target.mRlAge = finder.findRequiredViewAsType(source, R.id.rl_age, "field 'mRlAge'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'onViewClicked'");
    target.rl_logout = finder.castView(view, R.id.rl_logout, "field 'rl_logout'", RelativeLayout.class);
    view_rl_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tv_card_status = finder.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tv_card_status'", TextView.class);
    target.tv_version_num = finder.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tv_version_num'", TextView.class);
    target.tv_rz_status = finder.findRequiredViewAsType(source, R.id.tv_rz_status, "field 'tv_rz_status'", TextView.class);
    // From here on, every view is click-only. Its description names only the method, and no
    // activity field receives it.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_notify, "method 'onViewClicked'");
    view_rl_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bind, "method 'onViewClicked'");
    view_rl_bind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xieyi, "method 'onViewClicked'");
    view_rl_xieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    view_rl_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    view_rl_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    view_tv_quit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Privacy, "method 'onViewClicked'");
    view_rl_Privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_arrow, "method 'onViewClicked'");
    view_rl_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    view_rl_update = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_switch_language, "method 'onViewClicked'");
    view_rl_switch_language = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shiming, "method 'onViewClicked'");
    view_rl_shiming = view;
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
    // Guards against a double unbind before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first. After this, any activity code that touches these views sees null,
    // so such code must not run after unbind().
    target.root = null;
    target.mTvDes = null;
    target.mTvLocation = null;
    target.mTvDistance = null;
    target.mSbDistance = null;
    target.mTvMan = null;
    target.mTvWoman = null;
    target.mTvBoth = null;
    target.mTvAge = null;
    target.mSbAge = null;
    target.mTvBindStatus = null;
    target.mTvClearState = null;
    target.ll_option = null;
    target.iv_arrow = null;
    target.mRlLocation = null;
    target.mRlDistance = null;
    target.mRlSex = null;
    target.mRlAge = null;
    target.rl_logout = null;
    target.tvVersion = null;
    target.tv_card_status = null;
    target.tv_version_num = null;
    target.tv_rz_status = null;

    // Removing each listener releases its captured activity. Adding a clickable view means adding
    // a view_ field, its setup in the constructor, and its two lines here.
    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
    view_rl_notify.setOnClickListener(null);
    view_rl_notify = null;
    view_rl_bind.setOnClickListener(null);
    view_rl_bind = null;
    view_rl_xieyi.setOnClickListener(null);
    view_rl_xieyi = null;
    view_rl_help.setOnClickListener(null);
    view_rl_help = null;
    view_rl_clear.setOnClickListener(null);
    view_rl_clear = null;
    view_tv_quit.setOnClickListener(null);
    view_tv_quit = null;
    view_rl_Privacy.setOnClickListener(null);
    view_rl_Privacy = null;
    view_rl_arrow.setOnClickListener(null);
    view_rl_arrow = null;
    view_rl_update.setOnClickListener(null);
    view_rl_update = null;
    view_rl_switch_language.setOnClickListener(null);
    view_rl_switch_language = null;
    view_rl_shiming.setOnClickListener(null);
    view_rl_shiming = null;
    // rl_location and rl_logout are detached here even though their activity fields were nulled
    // above, because their view_ fields keep separate references.
    view_rl_location.setOnClickListener(null);
    view_rl_location = null;
    view_rl_logout.setOnClickListener(null);
    view_rl_logout = null;

    // Final step; from now on the guard at the top of unbind() throws.
    this.target = null;
  }
}
