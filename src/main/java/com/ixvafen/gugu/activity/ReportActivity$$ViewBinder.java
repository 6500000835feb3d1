/*
 * Connects ReportActivity's bound fields and its click handler to views in the inflated layout.
 * bind looks up each id through the finder, which fails with the quoted description if the view is
 * absent. It then casts the view to the field's type and stores it on the target. unbind clears
 * the same five fields so the activity stops holding the views.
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

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops further clicks until the current one has been handled, then
    // passes the view to onViewClicked, whose switch tells back from submit by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
    target.tvSumit = finder.castView(view, R.id.tv_sumit, "field 'tvSumit'");
    // Submit gets the same forwarding, so a fast double tap is handled once rather than posting
    // the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'");
    target.xhv = finder.castView(finder.findRequiredView(source, R.id.xhv, "field 'xhv'"), R.id.xhv, "field 'xhv'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.etContent = null;
    target.tvSumit = null;
    target.appBarLayout = null;
    target.xhv = null;
  }
}
