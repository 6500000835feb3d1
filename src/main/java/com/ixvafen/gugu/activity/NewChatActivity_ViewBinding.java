/*
 * Wires NewChatActivity's layout into its fields. The constructor looks up each required view in
 * source and stores it on target. For the four clickable image views it also attaches a debouncing
 * listener that forwards the click to target.onViewClicked. unbind must be called once after
 * binding, and it reverses both steps so neither the activity nor the listeners keep the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NewChatActivity_ViewBinding<T extends NewChatActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also kept here, apart from the target's field, so unbind can still
   * detach its listener after the target fields are nulled.
   */
  private View viewIvBack;

  private View viewIvChat;

  private View viewIvHead;

  private View viewIvMore;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has the
   * wrong type, so the layout must contain all six ids.
   */
  public NewChatActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewPage = finder.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = finder.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    viewIvChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_yuan is bound as a field only and gets no click listener.
    target.iv_yuan = finder.findRequiredViewAsType(source, R.id.iv_yuan, "field 'iv_yuan'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of touching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPage = null;
    target.ivBack = null;
    target.ivChat = null;
    target.iv_yuan = null;
    target.ivHead = null;
    target.ivMore = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvChat.setOnClickListener(null);
    viewIvChat = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;

    this.target = null;
  }
}
