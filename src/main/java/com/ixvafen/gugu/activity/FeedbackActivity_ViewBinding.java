/*
 * Binds nine views of a FeedbackActivity, including a text field, a contact field, an image
 * preview and a HeaderRecyclerView. Clicks on the back image, the upload image, the submit text
 * and the rel layout go to the activity's onViewClicked. These four clickable views are stored
 * both in the activity and in this binding, so unbind can remove their listeners after nulling the
 * activity's fields. unbind runs once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * Binds the views and clicks FeedbackActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  /**
   * Kept until the last step of unbind; null means the bindings were already released.
   */
  protected T target;

  private View view_iv_back;
  private View view_im_uplod;
  private View view_tv_sumit;
  private View view_rel;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing iv_back, or a view that is not an ImageView, throws here with this description in
    // the message, so a layout mismatch fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = finder.findRequiredView(source, R.id.im_uplod, "field 'imUplod' and method 'onViewClicked'");
    target.imUplod = finder.castView(view, R.id.im_uplod, "field 'imUplod'", ImageView.class);
    view_im_uplod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // im_photo gets no listener; only imUplod reacts to clicks.
    target.im_photo = finder.findRequiredViewAsType(source, R.id.im_photo, "field 'im_photo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
    target.tvSumit = finder.castView(view, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    view_tv_sumit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    // The whole rel layout is clickable as well, so a tap on it reaches onViewClicked with the
    // layout as the view.
    view = finder.findRequiredView(source, R.id.rel, "field 'rel' and method 'onViewClicked'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'", RelativeLayout.class);
    view_rel = view;
    // Each listener passes the clicked view to the same onViewClicked. The debouncing base ignores
    // a click that arrives before the previous one's queued re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xhv = finder.findRequiredViewAsType(source, R.id.xhv, "field 'xhv'", HeaderRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check, a repeated unbind would fail on the already null view_iv_back.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.etText = null;
    target.imUplod = null;
    target.im_photo = null;
    target.tvSumit = null;
    target.etContact = null;
    target.rel = null;
    target.xhv = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_im_uplod.setOnClickListener(null);
    view_im_uplod = null;
    view_tv_sumit.setOnClickListener(null);
    view_tv_sumit = null;
    view_rel.setOnClickListener(null);
    view_rel = null;

    this.target = null;
  }
}
