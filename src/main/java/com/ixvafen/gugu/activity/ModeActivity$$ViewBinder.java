package com.ixvafen.gugu.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaygoo.widget.RangeSeekBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XHorizontalListView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds ModeActivity's fields to views in its layout by id; findRequiredView fails at bind time
 * when a listed id is absent.
 */
public class ModeActivity$$ViewBinder<T extends ModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.sb_distance, "field 'mSbDistance'");
    target.mSbDistance = finder.castView(view, R.id.sb_distance, "field 'mSbDistance'");
    view = finder.findRequiredView(source, R.id.sb_age, "field 'mSbAge'");
    target.mSbAge = finder.castView(view, R.id.sb_age, "field 'mSbAge'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_man, "field 'mTvMan'");
    target.mTvMan = finder.castView(view, R.id.tv_man, "field 'mTvMan'");
    view = finder.findRequiredView(source, R.id.tv_woman, "field 'mTvWoman'");
    target.mTvWoman = finder.castView(view, R.id.tv_woman, "field 'mTvWoman'");
    view = finder.findRequiredView(source, R.id.tv_both, "field 'mTvBoth'");
    target.mTvBoth = finder.castView(view, R.id.tv_both, "field 'mTvBoth'");
    // rl_1, rl_3, iv_arrow and ll_cancel all call onViewClicked, which tells them apart by view
    // id. DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // been reset on the main thread.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onViewClicked'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_2 and rl_4 get no click handler; they are only animated by showOptions and hideOptions.
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onViewClicked'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4'");
    target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onViewClicked'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_option, "field 'll_option'");
    target.ll_option = finder.castView(view, R.id.ll_option, "field 'll_option'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.xhv_keyword, "field 'xhvKeyword'");
    target.xhvKeyword = finder.castView(view, R.id.xhv_keyword, "field 'xhvKeyword'");
    view = finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable'");
    target.tvLable = finder.castView(view, R.id.tv_lable, "field 'tvLable'");
    view = finder.findRequiredView(source, R.id.lin_sex, "field 'linSex'");
    target.linSex = finder.castView(view, R.id.lin_sex, "field 'linSex'");
    view = finder.findRequiredView(source, R.id.lin_keywored, "field 'linKeywored'");
    target.linKeywored = finder.castView(view, R.id.lin_keywored, "field 'linKeywored'");
    view = finder.findRequiredView(source, R.id.rv_ct, "field 'rv_ct'");
    // rv_ct is declared as a plain View, so no cast is needed.
    target.rv_ct = view;
    view = finder.findRequiredView(source, R.id.im_right, "field 'imRight'");
    target.imRight = finder.castView(view, R.id.im_right, "field 'imRight'");
    // ll_cancel has no field; it is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field; the click listeners stay on the views, and code that reads these
   * fields after unbind sees null.
   */
  @Override
  public void unbind(T target) {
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
  }
}
