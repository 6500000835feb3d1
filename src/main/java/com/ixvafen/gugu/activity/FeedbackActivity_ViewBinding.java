package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * Binds FeedbackActivity's views; back, upload, submit and rel all call the one onViewClicked,
 * which must branch on the view.
 */
public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View view2131297404;

  private View view2131297048;

  private View view2131297865;

  private View view2131298663;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    // A missing id throws at bind time, so the layout must supply every view bound here.
    view = finder.findRequiredView(source, R.id.im_uplod, "field 'imUplod' and method 'onViewClicked'");
    target.imUplod = finder.castView(view, R.id.im_uplod, "field 'imUplod'", ImageView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_photo = finder.findRequiredViewAsType(source, R.id.im_photo, "field 'im_photo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tijiaofankui, "field 'll_tijiaofankui' and method 'onViewClicked'");
    target.ll_tijiaofankui = finder.castView(view, R.id.ll_tijiaofankui, "field 'll_tijiaofankui'", LinearLayout.class);
    view2131297865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    // The rel container is itself clickable and goes to the same handler.
    view = finder.findRequiredView(source, R.id.rel, "field 'rel' and method 'onViewClicked'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'", RelativeLayout.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at R.id.xhv must be a HeaderRecyclerView, or the typed lookup fails binding.
    target.xhv = finder.findRequiredViewAsType(source, R.id.xhv, "field 'xhv'", HeaderRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call; target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.etText = null;
    target.imUplod = null;
    target.im_photo = null;
    target.ll_tijiaofankui = null;
    target.etContact = null;
    target.rel = null;
    target.xhv = null;

    // Listeners go through the held references because the matching activity fields are already
    // null.
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297865.setOnClickListener(null);
    view2131297865 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;

    this.target = null;
  }
}
