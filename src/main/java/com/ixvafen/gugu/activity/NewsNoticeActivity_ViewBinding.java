/*
 * Binds NewsNoticeActivity's two notice sections (top and bottom, each with an arrow image,
 * RecyclerView, container and scroll bar) plus a back image, a title image and the top bar. Unlike
 * the other bindings here, it first looks up and assigns every field, saving the three clickable
 * views aside. Only after the last lookup succeeds does it attach their debouncing listeners to
 * onViewClicked(View), so a missing id throws before any listener is set. unbind nulls the fields,
 * removes the three listeners and drops the target; a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds NewsNoticeActivity's views; unbind it once.
 */
public class NewsNoticeActivity_ViewBinding<T extends NewsNoticeActivity> implements Unbinder {
  protected T target;

  private View viewImgFanhui;
  private View viewImgJiantouTop;
  private View viewImgJiantouBottom;

  public NewsNoticeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is saved here, but its listener is attached only after all lookups.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    viewImgFanhui = view;
    view = finder.findRequiredView(source, R.id.img_jiantou_top, "field 'imgJiantouTop' and method 'onViewClicked'");
    target.imgJiantouTop = finder.castView(view, R.id.img_jiantou_top, "field 'imgJiantouTop'", ImageView.class);
    viewImgJiantouTop = view;
    target.recyclerviewTop = finder.findRequiredViewAsType(source, R.id.recyclerview_top, "field 'recyclerviewTop'", RecyclerView.class);
    target.reTop = finder.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    // Bound with findRequiredView and no cast, so the field holds a plain View.
    target.scrollBar_top = finder.findRequiredView(source, R.id.scrollBar_top, "field 'scrollBar_top'");
    target.imgBottom = finder.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_jiantou_bottom, "field 'imgJiantouBottom' and method 'onViewClicked'");
    target.imgJiantouBottom = finder.castView(view, R.id.img_jiantou_bottom, "field 'imgJiantouBottom'", ImageView.class);
    viewImgJiantouBottom = view;
    target.recyclerviewBottom = finder.findRequiredViewAsType(source, R.id.recyclerview_bottom, "field 'recyclerviewBottom'", RecyclerView.class);
    target.reBottom = finder.findRequiredViewAsType(source, R.id.re_bottom, "field 'reBottom'", RelativeLayout.class);
    target.scrollBar_bottom = finder.findRequiredView(source, R.id.scrollBar_bottom, "field 'scrollBar_bottom'");
    target.imgTitle = finder.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Reuses the saved view instead of looking up the id again.
    view = viewImgFanhui;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = viewImgJiantouTop;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = viewImgJiantouBottom;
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

    target.imgFanhui = null;
    target.imgJiantouTop = null;
    target.recyclerviewTop = null;
    target.reTop = null;
    target.scrollBar_top = null;
    target.imgBottom = null;
    target.imgJiantouBottom = null;
    target.recyclerviewBottom = null;
    target.reBottom = null;
    target.scrollBar_bottom = null;
    target.imgTitle = null;
    target.llTop = null;
    // Each saved view loses its listener before the reference is dropped.
    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;
    viewImgJiantouTop.setOnClickListener(null);
    viewImgJiantouTop = null;
    viewImgJiantouBottom.setOnClickListener(null);
    viewImgJiantouBottom = null;

    // Cleared last, so a second unbind throws at the null check.
    this.target = null;
  }
}
