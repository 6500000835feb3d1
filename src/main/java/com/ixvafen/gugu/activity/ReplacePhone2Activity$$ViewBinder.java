/*
 * Binds the second phone-change screen's views to its activity. Six views are stored as fields.
 * Seven views route clicks to the activity's onViewClicked, which tells them apart by id. The
 * get-code button is the only view that is both stored and clickable. The language row, confirm
 * arrow, login-help link, back button, protocol link and privacy link are only given listeners.
 * unbind clears the six stored fields, so bind must have run first.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class ReplacePhone2Activity$$ViewBinder<T extends ReplacePhone2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the current view while a field assignment and its click listener are set up on the
    // same instance.
    View view;
    // Stored-only views: findRequiredView throws if the id is missing and castView checks the
    // declared type.
    target.etPhone = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    target.chAgree = finder.<CheckBox>castView(finder.<View>findRequiredView(source, R.id.ch_agree, "field 'chAgree'"), R.id.ch_agree, "field 'chAgree'");
    target.tvLanguage = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_language, "field 'tvLanguage'"), R.id.tv_language, "field 'tvLanguage'");
    target.tvRegion = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_region, "field 'tvRegion'"), R.id.tv_region, "field 'tvRegion'");
    // Stored so the countdown timer can disable and relabel it, and also clickable so it can
    // request a code.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.<TextView>castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // Each DebouncingOnClickListener drops repeat clicks until the main thread next runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only views are not kept on the target; their listener is their only link to the
    // activity.
    view = finder.findRequiredView(source, R.id.lin_language, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enter, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the six stored fields are nulled; listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.chAgree = null;
    target.tvLanguage = null;
    target.tvRegion = null;
    target.tvGetCode = null;
  }
}
