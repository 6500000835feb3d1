/*
 * Binds the views of an InfoFragment layout to the fragment's fields and routes clicks on some of
 * them to the fragment. bind looks up each view by resource id under the given source, casts it to
 * the field's declared type and stores it on the target. Six of those views also get a debounced
 * click listener that calls the target's single onViewClicked handler. unbind clears every field
 * that bind set, so bind must run before the fragment reads any of these fields.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * The bound type is T extends InfoFragment, so a subclass of InfoFragment can be bound too; it
 * writes the same inherited fields.
 */
public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing under source, and its message includes the
    // quoted description. Each of these views is therefore mandatory in the layout.
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // The description names the method as well as the field because this view also gets a click
    // listener. The description then shows both uses if the view is missing.
    view = finder.findRequiredView(source, R.id.im_map, "field 'imMap' and method 'onViewClicked'");
    target.imMap = finder.castView(view, R.id.im_map, "field 'imMap'");
    // DebouncingOnClickListener drops clicks that come too close after one it has just handled, so
    // a fast double tap calls the handler once. The anonymous class keeps the final target, so it
    // holds a reference to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the clicked view, so the fragment
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_friends, "field 'relFriends' and method 'onViewClicked'");
    target.relFriends = finder.castView(view, R.id.rel_friends, "field 'relFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field name differ here. The field name is what appears in the description and
    // in any error.
    view = finder.findRequiredView(source, R.id.xhv_dyn, "field 'rvDynamic'");
    target.rvDynamic = finder.castView(view, R.id.xhv_dyn, "field 'rvDynamic'");
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'lv_chat'");
    target.lv_chat = finder.castView(view, R.id.lv_chat, "field 'lv_chat'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
    view = finder.findRequiredView(source, R.id.tv_like_me, "field 'tvLikeMe'");
    target.tvLikeMe = finder.castView(view, R.id.tv_like_me, "field 'tvLikeMe'");
    view = finder.findRequiredView(source, R.id.rel_like_me, "field 'relLikeMe' and method 'onViewClicked'");
    target.relLikeMe = finder.castView(view, R.id.rel_like_me, "field 'relLikeMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on most views only fill a field. The next click-bound view is the one with id
    // reSousuo.
    view = finder.findRequiredView(source, R.id.im_eye, "field 'imEye'");
    target.imEye = finder.castView(view, R.id.im_eye, "field 'imEye'");
    view = finder.findRequiredView(source, R.id.t, "field 't'");
    target.t = finder.castView(view, R.id.t, "field 't'");
    view = finder.findRequiredView(source, R.id.txtLiaotianzhong, "field 'txtLiaotianzhong'");
    target.txtLiaotianzhong = finder.castView(view, R.id.txtLiaotianzhong, "field 'txtLiaotianzhong'");
    view = finder.findRequiredView(source, R.id.imgBaidian, "field 'imgBaidian'");
    target.imgBaidian = finder.castView(view, R.id.imgBaidian, "field 'imgBaidian'");
    view = finder.findRequiredView(source, R.id.imgSousuo, "field 'imgSousuo'");
    target.imgSousuo = finder.castView(view, R.id.imgSousuo, "field 'imgSousuo'");
    view = finder.findRequiredView(source, R.id.imgBaidian2, "field 'imgBaidian2'");
    target.imgBaidian2 = finder.castView(view, R.id.imgBaidian2, "field 'imgBaidian2'");
    view = finder.findRequiredView(source, R.id.imgSousuo2, "field 'imgSousuo2'");
    target.imgSousuo2 = finder.castView(view, R.id.imgSousuo2, "field 'imgSousuo2'");
    view = finder.findRequiredView(source, R.id.reSousuo, "field 'reSousuo' and method 'onViewClicked'");
    target.reSousuo = finder.castView(view, R.id.reSousuo, "field 'reSousuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgShaixuan, "field 'imgShaixuan'");
    target.imgShaixuan = finder.castView(view, R.id.imgShaixuan, "field 'imgShaixuan'");
    view = finder.findRequiredView(source, R.id.llWeidu, "field 'llWeidu'");
    target.llWeidu = finder.castView(view, R.id.llWeidu, "field 'llWeidu'");
    view = finder.findRequiredView(source, R.id.txtWeidu, "field 'txtWeidu'");
    target.txtWeidu = finder.castView(view, R.id.txtWeidu, "field 'txtWeidu'");
    view = finder.findRequiredView(source, R.id.etSousuo, "field 'etSousuo'");
    target.etSousuo = finder.castView(view, R.id.etSousuo, "field 'etSousuo'");
    // This is the last of the six views that get a click listener.
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSousuo, "field 'llSousuo'");
    target.llSousuo = finder.castView(view, R.id.llSousuo, "field 'llSousuo'");
    // This is the last lookup. Once it succeeds, every field that unbind clears has been set.
    view = finder.findRequiredView(source, R.id.fm_content, "field 'fm_content'");
    target.fm_content = finder.castView(view, R.id.fm_content, "field 'fm_content'");
  }

  @Override
  public void unbind(T target) {
    target.llTop = null;
    target.ivLogo = null;
    target.imMap = null;
    target.imInfo = null;
    target.relFriends = null;
    target.rvDynamic = null;
    target.lv_chat = null;
    target.swipeRefreshLayout = null;
    target.root = null;
    target.rl_top = null;
    target.tvLikeMe = null;
    target.relLikeMe = null;
    target.imEye = null;
    target.t = null;
    target.txtLiaotianzhong = null;
    target.imgBaidian = null;
    target.imgSousuo = null;
    target.imgBaidian2 = null;
    target.imgSousuo2 = null;
    target.reSousuo = null;
    target.imgShaixuan = null;
    target.llWeidu = null;
    target.txtWeidu = null;
    target.etSousuo = null;
    target.imgClear = null;
    target.llSousuo = null;
    target.fm_content = null;
  }
}
