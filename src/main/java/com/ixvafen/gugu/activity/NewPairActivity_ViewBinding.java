/*
 * Binds NewPairActivity's title, card stack, text input and click targets, and detaches them in
 * unbind. The back and send image views are stored as fields and given debouncing listeners that
 * call target.onViewClicked, while iv_tip_more gets only a listener. The three private view
 * references let unbind remove those listeners after the target fields are cleared.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XEditText;

/**
 * Binds the views and clicks NewPairActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class NewPairActivity_ViewBinding<T extends NewPairActivity> implements Unbinder {
  protected T target;

  private View view_iv_back;
  private View view_iv_tip_more;
  private View view_im_send;

  public NewPairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cardsWeb and etContent are bound as fields only and get no listener here.
    target.cardsWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsWeb'", StackCardsView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", XEditText.class);
    view = finder.findRequiredView(source, R.id.im_send, "field 'imSend' and method 'onViewClicked'");
    target.imSend = finder.castView(view, R.id.im_send, "field 'imSend'", ImageView.class);
    view_im_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_tip_more has no field on the activity, so this saved reference is the only way unbind can
    // reach it to clear its listener.
    view = finder.findRequiredView(source, R.id.iv_tip_more, "method 'onViewClicked'");
    view_iv_tip_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds the nulled target and throws IllegalStateException
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.ivBack = null;
    target.cardsWeb = null;
    target.etContent = null;
    target.imSend = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_tip_more.setOnClickListener(null);
    view_iv_tip_more = null;
    view_im_send.setOnClickListener(null);
    view_im_send = null;

    this.target = null;
  }
}
