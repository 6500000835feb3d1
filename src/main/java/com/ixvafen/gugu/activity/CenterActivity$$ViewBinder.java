package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Binds CenterActivity's fields and sends their clicks to onViewClicked. Every id is required, so
 * a layout lacking any of them fails here at bind time instead of at first use.
 */
public class CenterActivity$$ViewBinder<T extends CenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // castView throws when the found view's type does not match the field's type.
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // every use of that id.
    view = finder.findRequiredView(source, R.id.iv_headPic, "field 'ivHeadPic' and method 'onViewClicked'");
    target.ivHeadPic = finder.castView(view, R.id.iv_headPic, "field 'ivHeadPic'");
    // ButterKnife's debouncing listener shares one enabled flag across all instances. A second
    // click on any of these views is dropped until the re-enable posted to the main thread has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_add_head, "field 'imAddHead' and method 'onViewClicked'");
    target.imAddHead = finder.castView(view, R.id.im_add_head, "field 'imAddHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_advice, "field 'tv_advice' and method 'onViewClicked'");
    target.tv_advice = finder.castView(view, R.id.tv_advice, "field 'tv_advice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.circle = finder.castView(finder.findRequiredView(source, R.id.circle, "field 'circle'"), R.id.circle, "field 'circle'");
    target.tvUser = finder.castView(finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");
    target.tv_remainCount = finder.castView(finder.findRequiredView(source, R.id.tv_remainCount, "field 'tv_remainCount'"), R.id.tv_remainCount, "field 'tv_remainCount'");
    view = finder.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = finder.castView(view, R.id.rl_personal, "field 'rlPersonal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = finder.castView(view, R.id.rl_setting, "field 'rlSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = finder.castView(view, R.id.rl_buy, "field 'rlBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_dynamic, "field 'rlMyDynamic' and method 'onViewClicked'");
    target.rlMyDynamic = finder.castView(view, R.id.rl_my_dynamic, "field 'rlMyDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLikemeNum = finder.castView(finder.findRequiredView(source, R.id.txtLikemeNum, "field 'txtLikemeNum'"), R.id.txtLikemeNum, "field 'txtLikemeNum'");
    view = finder.findRequiredView(source, R.id.reLikeMe, "field 'reLikeMe' and method 'onViewClicked'");
    target.reLikeMe = finder.castView(view, R.id.reLikeMe, "field 'reLikeMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtMyLikeNum = finder.castView(finder.findRequiredView(source, R.id.txtMyLikeNum, "field 'txtMyLikeNum'"), R.id.txtMyLikeNum, "field 'txtMyLikeNum'");
    view = finder.findRequiredView(source, R.id.reMyLike, "field 'reMyLike' and method 'onViewClicked'");
    target.reMyLike = finder.castView(view, R.id.reMyLike, "field 'reMyLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgRen, "field 'imgRen' and method 'onViewClicked'");
    target.imgRen = finder.castView(view, R.id.imgRen, "field 'imgRen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtRen = finder.castView(finder.findRequiredView(source, R.id.txtRen, "field 'txtRen'"), R.id.txtRen, "field 'txtRen'");
    view = finder.findRequiredView(source, R.id.imgBi, "field 'imgBi' and method 'onViewClicked'");
    target.imgBi = finder.castView(view, R.id.imgBi, "field 'imgBi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtBi = finder.castView(finder.findRequiredView(source, R.id.txtBi, "field 'txtBi'"), R.id.txtBi, "field 'txtBi'");
    target.lin = finder.castView(finder.findRequiredView(source, R.id.lin, "field 'lin'"), R.id.lin, "field 'lin'");
    target.fm_content = finder.castView(finder.findRequiredView(source, R.id.fm_content, "field 'fm_content'"), R.id.fm_content, "field 'fm_content'");
    // iv_back, rl_article and rl_privilege get only a click listener and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_article, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privilege, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only clears fields; the click listeners stay on the views. Code that touches these fields
   * after this point sees null, including delayed handler messages in CenterActivity.
   */
  @Override
  public void unbind(T target) {
    target.root = null;
    target.ivHeadPic = null;
    target.imAddHead = null;
    target.tv_advice = null;
    target.circle = null;
    target.tvUser = null;
    target.tv_remainCount = null;
    target.rlPersonal = null;
    target.rlSetting = null;
    target.rlBuy = null;
    target.rlMyDynamic = null;
    target.txtLikemeNum = null;
    target.reLikeMe = null;
    target.txtMyLikeNum = null;
    target.reMyLike = null;
    target.imgRen = null;
    target.txtRen = null;
    target.imgBi = null;
    target.txtBi = null;
    target.lin = null;
    target.fm_content = null;
  }
}
