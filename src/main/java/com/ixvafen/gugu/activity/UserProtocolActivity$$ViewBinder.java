/*
 * Binds UserProtocolActivity's back button and web view to their layout ids and sends back clicks,
 * debounced, to its no-argument onViewClicked. unbind nulls both fields so the activity drops its
 * view references.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class UserProtocolActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.UserProtocolActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.webProtocol = finder.castView(finder.findRequiredView(source, R.id.web_protocol, "field 'webProtocol'"), R.id.web_protocol, "field 'webProtocol'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.webProtocol = null;
  }
}
