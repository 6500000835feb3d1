/*
 * Binds the release-post screen's views to fields on its activity and routes their clicks to that
 * activity's onViewClicked. Each view is found by id, cast to the field's type and stored on the
 * target. Four of the views (back, edit, location row and release) also get a click listener.
 * unbind clears the same eight fields. It must only be called after bind has run on the same
 * target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

public class ReleaseDynamicsActivity$$ViewBinder<T extends ReleaseDynamicsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the cast and the
    // listener apply to the same instance.
    View view;
    // findRequiredView fails with an exception naming this description if the layout lacks the id,
    // so a layout change surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.<ImageView>castView(view, R.id.iv_back, "field 'iv_back'");
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive before the main
    // thread next runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.<TextView>castView(view, R.id.tv_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are stored only; they get no click handling here.
    target.etContent = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.xhv = finder.<HeaderRecyclerView>castView(finder.<View>findRequiredView(source, R.id.xhv, "field 'xhv'"), R.id.xhv, "field 'xhv'");
    target.tvLocation = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = finder.<LinearLayout>castView(view, R.id.ll_location, "field 'llLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = finder.<TextView>castView(view, R.id.tv_release, "field 'tvRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.lin, "field 'lin'"), R.id.lin, "field 'lin'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.iv_back = null;
    target.tvEdit = null;
    target.etContent = null;
    target.xhv = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvRelease = null;
    target.lin = null;
  }
}
