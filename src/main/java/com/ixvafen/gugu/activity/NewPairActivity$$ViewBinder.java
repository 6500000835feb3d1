/*
 * Binds NewPairActivity's views by id and sends clicks on the back arrow, the send icon and
 * iv_tip_more to onViewClicked; unbind clears the five fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class NewPairActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.NewPairActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    // Required lookups fail the bind when an id is missing, so each id here must exist in the
    // activity_new_pair layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each listener is a debouncing one, so a second tap that arrives before the first click has
    // finished is dropped rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cards_web, "field 'cardsWeb'");
    target.cardsWeb = finder.castView(view, R.id.cards_web, "field 'cardsWeb'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.im_send, "field 'imSend' and method 'onViewClicked'");
    target.imSend = finder.castView(view, R.id.im_send, "field 'imSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_tip_more is looked up only to attach a click listener and has no field, which is why
    // unbind does not touch it.
    view = finder.findRequiredView(source, R.id.iv_tip_more, "method 'onViewClicked'");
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
    target.ivBack = null;
    target.cardsWeb = null;
    target.etContent = null;
    target.imSend = null;
  }
}
