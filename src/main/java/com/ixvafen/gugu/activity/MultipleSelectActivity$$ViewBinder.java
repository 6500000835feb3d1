/*
 * Generated ButterKnife binder that wires the views of a MultipleSelectActivity layout into the
 * activity's fields. bind finds each required view by id in the given source, casts it to the
 * field's type and stores it on the target. It also attaches click listeners to the back and go
 * images, and both forward to the target's onViewClicked. unbind sets those same fields back to
 * null after the views are released.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.LabelsView;
import com.ixvafen.gugu.view.XCircleImageView;

public class MultipleSelectActivity$$ViewBinder<T extends MultipleSelectActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is held in a local variable here because this view needs both a field and a click
    // listener, so it is looked up only once.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
      target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
      // The debouncing listener drops a click that follows too closely after another, so quick
      // taps reach onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // Views with no click handler are found and cast in one step; a missing id makes
      // findRequiredView fail at bind time rather than leaving a null field.
      target.pbProgressbar = finder.castView(finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'"), R.id.pb_progressbar, "field 'pbProgressbar'");
      target.imHead = finder.castView(finder.findRequiredView(source, R.id.im_head, "field 'imHead'"), R.id.im_head, "field 'imHead'");
      target.lin = finder.castView(finder.findRequiredView(source, R.id.lin, "field 'lin'"), R.id.lin, "field 'lin'");
      target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.tvCom = finder.castView(finder.findRequiredView(source, R.id.tv_com, "field 'tvCom'"), R.id.tv_com, "field 'tvCom'");
      target.lableview = finder.castView(finder.findRequiredView(source, R.id.lableview, "field 'lableview'"), R.id.lableview, "field 'lableview'");
    // Shares the same onViewClicked method as the back button, which tells the two views apart by
    // id.
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
      target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.lin = null;
    target.tvTitle = null;
    target.tvCom = null;
    target.lableview = null;
    target.ivGo = null;
  }
}
