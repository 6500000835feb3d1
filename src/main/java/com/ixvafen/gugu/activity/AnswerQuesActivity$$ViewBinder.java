package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class AnswerQuesActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.AnswerQuesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no view argument here, matching its signature, because iv_back is
        // the only clickable view.
        target.onViewClicked();
      }
    });
    // tv_answer is required at bind time but gets no listener.
    target.tvAnswer = finder.castView((View) finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'"), R.id.tv_answer, "field 'tvAnswer'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvAnswer = null;
  }
}
