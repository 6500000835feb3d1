/*
 * Binds NewDynamicDelActivity's four views from the source by id and sends clicks on the two icon
 * buttons to onViewClicked; unbind clears the same four fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class NewDynamicDelActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.NewDynamicDelActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is absent from the layout, and castView checks
    // the view against the field's type, so layout ids and field types must stay in step.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.pyqxin, "field 'pyqxin' and method 'onViewClicked'");
    target.pyqxin = finder.castView(view, R.id.pyqxin, "field 'pyqxin'");
    // The debouncing listener drops a repeat tap that arrives before the previous click has
    // finished, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pyqzan, "field 'pyqzan' and method 'onViewClicked'");
    target.pyqzan = finder.castView(view, R.id.pyqzan, "field 'pyqzan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.viewpager = null;
    target.pyqxin = null;
    target.pyqzan = null;
  }
}
