/*
 * Binds AnswerQuesActivity's two view fields and sends clicks on iv_back to the activity's
 * no-argument onViewClicked(), so the clicked view p0 is not passed on. unbind() nulls both
 * fields, detaches the listener and clears target, and it throws if called a second time.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks AnswerQuesActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class AnswerQuesActivity_ViewBinding<T extends AnswerQuesActivity> implements Unbinder {
  protected T target;

  private View view_iv_back;

  public AnswerQuesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind() can still reach the view after target.ivBack has been nulled.
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tv_answer has no click handler, so it is found and cast in one step.
    target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvAnswer = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    this.target = null;
  }
}
