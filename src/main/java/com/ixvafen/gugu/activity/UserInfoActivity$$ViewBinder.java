/*
 * Wires UserInfoActivity's view fields to the views in its layout and routes three buttons' clicks
 * to the activity's single onViewClicked handler. bind has to run after the layout is inflated and
 * before any bound field is read. unbind nulls every field that bind set, so the activity stops
 * holding the view tree. Each lookup resolves an id against source and fails with the quoted
 * description when a required view is absent, rather than leaving a field null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class UserInfoActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.UserInfoActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup feeds both the field and the click listener, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbProgressbar = finder.castView(finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'"), R.id.pb_progressbar, "field 'pbProgressbar'");
    target.imHead = finder.castView(finder.findRequiredView(source, R.id.im_head, "field 'imHead'"), R.id.im_head, "field 'imHead'");
    target.tvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onViewClicked'");
    target.imDelete = finder.castView(view, R.id.im_delete, "field 'imDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
    target.tabWoman = finder.castView(finder.findRequiredView(source, R.id.tab_woman, "field 'tabWoman'"), R.id.tab_woman, "field 'tabWoman'");
    target.tabMan = finder.castView(finder.findRequiredView(source, R.id.tab_man, "field 'tabMan'"), R.id.tab_man, "field 'tabMan'");
    target.rgGender = finder.castView(finder.findRequiredView(source, R.id.rg_gender, "field 'rgGender'"), R.id.rg_gender, "field 'rgGender'");
    // The date wheel must be bound here because UserInfoActivity registers its column listeners on
    // this field.
    target.startLoopViewData = finder.castView(finder.findRequiredView(source, R.id.startLoopViewData, "field 'startLoopViewData'"), R.id.startLoopViewData, "field 'startLoopViewData'");
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    // ivGo is declared as a plain View, so it is assigned directly without a castView.
    target.ivGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigns them; any field added to bind needs a
    // matching null here.
    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.tvNickname = null;
    target.etName = null;
    target.imDelete = null;
    target.tvSex = null;
    target.tabWoman = null;
    target.tabMan = null;
    target.rgGender = null;
    target.startLoopViewData = null;
    target.ivGo = null;
  }
}
