/*
 * Binds NotifySettingActivity's back image and eight CheckBox switches, and sends back-image
 * clicks to the target's no-argument onViewClicked() through a debouncing listener. Only iv_back
 * gets a listener; the checkboxes are only assigned. unbind nulls all nine fields, removes the
 * back listener and drops the target, and a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks NotifySettingActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class NotifySettingActivity_ViewBinding<T extends NotifySettingActivity> implements Unbinder {
  protected T target;

  private View view_iv_back;

  public NotifySettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click source, so it is found once and cast for the field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no argument.
        target.onViewClicked();
      }
    });
    // Each switch lookup is required; a missing id or a view that is not a CheckBox throws during
    // binding.
    target.shPush = finder.findRequiredViewAsType(source, R.id.sh_push, "field 'shPush'", CheckBox.class);
    target.swLike = finder.findRequiredViewAsType(source, R.id.sw_like, "field 'swLike'", CheckBox.class);
    target.swComment = finder.findRequiredViewAsType(source, R.id.sw_comment, "field 'swComment'", CheckBox.class);
    target.swLetter = finder.findRequiredViewAsType(source, R.id.sw_letter, "field 'swLetter'", CheckBox.class);
    target.swVoice = finder.findRequiredViewAsType(source, R.id.sw_voice, "field 'swVoice'", CheckBox.class);
    target.swShock = finder.findRequiredViewAsType(source, R.id.sw_shock, "field 'swShock'", CheckBox.class);
    target.hide_card = finder.findRequiredViewAsType(source, R.id.hide_card, "field 'hide_card'", CheckBox.class);
    target.hide_location = finder.findRequiredViewAsType(source, R.id.hide_location, "field 'hide_location'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.shPush = null;
    target.swLike = null;
    target.swComment = null;
    target.swLetter = null;
    target.swVoice = null;
    target.swShock = null;
    target.hide_card = null;
    target.hide_location = null;

    // The listener is removed before the saved view is dropped, so a late click cannot reach the
    // unbound target.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    this.target = null;
  }
}
