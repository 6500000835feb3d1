/*
 * Connects RadarFragment to its layout. bind finds each required view by id, stores tv_p_num and
 * iv_sound in the target's fields, and sends clicks on iv_sound and fl_topic through debounced
 * listeners to onViewClicked. unbind clears the two fields again.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class RadarFragment$$ViewBinder<T extends RadarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_p_num, "field 'tvPNum'");
    target.tvPNum = finder.castView(view, R.id.tv_p_num, "field 'tvPNum'");
    view = finder.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = finder.castView(view, R.id.iv_sound, "field 'ivSound'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_topic gets only a click listener, so no field is set for it and unbind has nothing to
    // clear.
    view = finder.findRequiredView(source, R.id.fl_topic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPNum = null;
    target.ivSound = null;
  }
}
