/*
 * Binds CommentActivity's rating bar, tag flow layout and comment field by id into its fields;
 * findRequiredView fails at bind time if any of them is absent from the layout. Both tv_back and
 * tv_edit get debounced listeners that call the same onViewClicked with the clicked view, which
 * then tells them apart by id. unbind clears the three view fields and leaves the click listeners
 * on the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class CommentActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simpleRatingBar, "field 'simpleRatingBar'");
    target.simpleRatingBar = finder.castView(view, R.id.simpleRatingBar, "field 'simpleRatingBar'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused; each listener captures target, not view, so reassigning
    // it does not affect the first listener.
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.simpleRatingBar = null;
    target.idFlowlayout = null;
    target.etComment = null;
  }
}
