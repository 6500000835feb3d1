/*
 * Binds ChatCenterActivity's views for ButterKnife. Each required view is found by ID in source,
 * cast to the type of its target field and assigned. The back, chat, square, info and map views
 * each get a click listener that forwards to the target's single onViewClicked, which tells them
 * apart by ID. frame_layout is bound as a field only, and unbind sets all six fields back to null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class ChatCenterActivity$$ViewBinder<T extends ChatCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLiaotian, "field 'txtLiaotian' and method 'onViewClicked'");
    target.txtLiaotian = finder.castView(view, R.id.txtLiaotian, "field 'txtLiaotian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtGuanchang, "field 'txtGuanchang' and method 'onViewClicked'");
    target.txtGuanchang = finder.castView(view, R.id.txtGuanchang, "field 'txtGuanchang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The failure message built from this description names both the field and the method, because
    // this view serves both.
    view = finder.findRequiredView(source, R.id.im_info, "field 'im_info' and method 'onViewClicked'");
    target.im_info = finder.castView(view, R.id.im_info, "field 'im_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgMap, "field 'imgMap' and method 'onViewClicked'");
    target.imgMap = finder.castView(view, R.id.imgMap, "field 'imgMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'");
  }

  @Override
  public void unbind(T target) {
    target.imgFanhui = null;
    target.txtLiaotian = null;
    target.txtGuanchang = null;
    target.im_info = null;
    target.imgMap = null;
    target.frameLayout = null;
  }
}
