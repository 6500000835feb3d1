/*
 * Binds seven view fields of a MapUserInfoPopwindow, including the RainView and HomePhotoView
 * types, from its view source. Clicks on iv_emoji and tv_edit are sent to the target's
 * onViewClicked through debouncing listeners. unbind() nulls every bound field, detaches the two
 * listeners and throws if called a second time.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.RainView;
import com.ixvafen.gugu.view.HomePhotoView;

public class MapUserInfoPopwindow_ViewBinding<T extends com.ixvafen.gugu.widget.MapUserInfoPopwindow> implements Unbinder {
  protected T target;

  /**
   * References to the two clickable views, kept only so unbind() can remove their listeners.
   */
  private View ivEmojiView;

  private View tvEditView;

  public MapUserInfoPopwindow_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.t = finder.findRequiredViewAsType(source, R.id.t, "field 't'", LinearLayout.class);
    target.conr = finder.findRequiredViewAsType(source, R.id.conr, "field 'conr'", FrameLayout.class);
    // The view is found once and then cast into the field, so the field and the listener share one
    // instance. A missing id or a wrong type throws.
    view = finder.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'onViewClicked'");
    target.iv_emoji = finder.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rain_view = finder.findRequiredViewAsType(source, R.id.rain_view, "field 'rain_view'", RainView.class);
    // tv_edit is an EditText, which is focusable in touch mode. A tap on it while it lacks focus
    // gives it focus rather than firing this listener, so onViewClicked runs on taps after it has
    // focus.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'", EditText.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound after the click wiring are plain field bindings. Binding order does not matter,
    // since each lookup is independent.
    target.rv_emoji = finder.findRequiredViewAsType(source, R.id.rv_emoji, "field 'rv_emoji'", RecyclerView.class);
    target.photo_image = finder.findRequiredViewAsType(source, R.id.photo_image, "field 'photo_image'", HomePhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t = null;
    target.conr = null;
    target.iv_emoji = null;
    target.rain_view = null;
    target.tv_edit = null;
    target.rv_emoji = null;
    target.photo_image = null;

    // The listeners come off before the stored references are cleared, because the views are
    // reachable only through these fields.
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;

    this.target = null;
  }
}
