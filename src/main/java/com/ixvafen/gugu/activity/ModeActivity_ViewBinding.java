/*
 * Wires a ModeActivity to its layout. The constructor looks up each required id in source, casting
 * it to the field's type, and hooks four views to the target's onViewClicked(View) through
 * debouncing listeners. Those four views are also kept in private fields so that unbind can detach
 * their listeners. unbind nulls every bound target field, removes the four listeners, drops the
 * target, and throws if it is called again. The layout must contain every id listed, because each
 * lookup is required.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XHorizontalListView;
import com.jaygoo.widget.RangeSeekBar;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views and clicks ModeActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class ModeActivity_ViewBinding<T extends ModeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; ll_cancel has no field on the target.
   */
  private View view_ll_cancel;
  private View view_rl_1;
  private View view_rl_3;
  private View view_iv_arrow;

  /**
   * Lookups run in order; the first missing or mistyped id throws, leaving the earlier fields set
   * and the later ones unset.
   */
  public ModeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mSbDistance = finder.findRequiredViewAsType(source, R.id.sb_distance, "field 'mSbDistance'", RangeSeekBar.class);
    target.mSbAge = finder.findRequiredViewAsType(source, R.id.sb_age, "field 'mSbAge'", RangeSeekBar.class);
    target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
    target.mTvWoman = finder.findRequiredViewAsType(source, R.id.tv_woman, "field 'mTvWoman'", TextView.class);
    target.mTvBoth = finder.findRequiredViewAsType(source, R.id.tv_both, "field 'mTvBoth'", TextView.class);
    // rl_1 is both a field and a click source, so the view is found once, cast for the field, and
    // saved for its listener.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onViewClicked'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    view_rl_1 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // next main-thread pass re-enables them. It passes the clicked view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_2 and rl_4 are bound as fields only and get no listener here.
    target.rl_2 = finder.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onViewClicked'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    view_rl_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_4 = finder.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onViewClicked'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    view_iv_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_option = finder.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.xhvKeyword = finder.findRequiredViewAsType(source, R.id.xhv_keyword, "field 'xhvKeyword'", XHorizontalListView.class);
    target.tvLable = finder.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.linSex = finder.findRequiredViewAsType(source, R.id.lin_sex, "field 'linSex'", LinearLayout.class);
    target.linKeywored = finder.findRequiredViewAsType(source, R.id.lin_keywored, "field 'linKeywored'", LinearLayout.class);
    // rv_ct is typed as a plain View, so any view class with that id satisfies the cast.
    target.rv_ct = finder.findRequiredViewAsType(source, R.id.rv_ct, "field 'rv_ct'", View.class);
    target.imRight = finder.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
    // ll_cancel is bound only for its click.
    view = finder.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    view_ll_cancel = view;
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

    target.mViewPager = null;
    target.mIndicator = null;
    target.mSbDistance = null;
    target.mSbAge = null;
    target.mTvDistance = null;
    target.mTvAge = null;
    target.mTvMan = null;
    target.mTvWoman = null;
    target.mTvBoth = null;
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.rl_4 = null;
    target.iv_arrow = null;
    target.ll_option = null;
    target.mTvLocation = null;
    target.xhvKeyword = null;
    target.tvLable = null;
    target.linSex = null;
    target.linKeywored = null;
    target.rv_ct = null;
    target.imRight = null;

    // Listeners are removed before the saved views are nulled, so the layout no longer holds
    // handlers that call into the target.
    view_ll_cancel.setOnClickListener(null);
    view_ll_cancel = null;
    view_rl_1.setOnClickListener(null);
    view_rl_1 = null;
    view_rl_3.setOnClickListener(null);
    view_rl_3 = null;
    view_iv_arrow.setOnClickListener(null);
    view_iv_arrow = null;

    // Cleared last, so a second unbind throws at the null check.
    this.target = null;
  }
}
