/*
 * Binds the views of the map user popup: each required view is looked up by id in the source, cast
 * to its field's type and stored on the target, and a missing id makes binding fail. The emoji
 * icon and the text box both send their clicks to the target's onViewClicked through a debouncing
 * listener. unbind clears the same seven fields so the popup no longer holds these views.
 */
package com.ixvafen.gugu.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class MapUserInfoPopwindow$$ViewBinder<T extends MapUserInfoPopwindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t, "field 't'");
    target.t = finder.castView(view, R.id.t, "field 't'");
    view = finder.findRequiredView(source, R.id.conr, "field 'conr'");
    target.conr = finder.castView(view, R.id.conr, "field 'conr'");
    view = finder.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'onViewClicked'");
    target.iv_emoji = finder.castView(view, R.id.iv_emoji, "field 'iv_emoji'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the icon
    // does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rain_view, "field 'rain_view'");
    target.rain_view = finder.castView(view, R.id.rain_view, "field 'rain_view'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    // The text box shares the same handler as the icon; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_emoji, "field 'rv_emoji'");
    target.rv_emoji = finder.castView(view, R.id.rv_emoji, "field 'rv_emoji'");
    view = finder.findRequiredView(source, R.id.photo_image, "field 'photo_image'");
    target.photo_image = finder.castView(view, R.id.photo_image, "field 'photo_image'");
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.t = null;
    target.conr = null;
    target.iv_emoji = null;
    target.rain_view = null;
    target.tv_edit = null;
    target.rv_emoji = null;
    target.photo_image = null;
  }
}
