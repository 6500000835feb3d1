/*
 * Looks up each view the feedback screen needs in the source and casts it into the matching field
 * of the activity. Four of these views also get a debounced click listener, and every one of those
 * listeners calls the same onViewClicked handler. Unbinding sets the same nine fields back to
 * null, so the activity stops holding references to the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so
    // every view bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has already
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression; the local view variable is
    // only needed when a listener must also be attached.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etText = finder.castView(finder.findRequiredView(source, R.id.et_text, "field 'etText'"), R.id.et_text, "field 'etText'");
    view = finder.findRequiredView(source, R.id.im_uplod, "field 'imUplod' and method 'onViewClicked'");
    target.imUplod = finder.castView(view, R.id.im_uplod, "field 'imUplod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_photo = finder.castView(finder.findRequiredView(source, R.id.im_photo, "field 'im_photo'"), R.id.im_photo, "field 'im_photo'");
    view = finder.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
    target.tvSumit = finder.castView(view, R.id.tv_sumit, "field 'tvSumit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContact = finder.castView(finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel' and method 'onViewClicked'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xhv = finder.castView(finder.findRequiredView(source, R.id.xhv, "field 'xhv'"), R.id.xhv, "field 'xhv'");
  }

  /**
   * Clears exactly the fields that bind filled; the click listeners remain set on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.etText = null;
    target.imUplod = null;
    target.im_photo = null;
    target.tvSumit = null;
    target.etContact = null;
    target.rel = null;
    target.xhv = null;
  }
}
