/*
 * Fills AddArticleActivity's ten view fields from the source layout and connects three of them
 * (img_back, tv_preview and tv_release) to the activity's onViewClicked(View). The constructor
 * does all the work in one pass, so the binding is complete as soon as it returns. The three
 * clickable views are also kept in this object's own fields, so unbind() can detach their
 * listeners after the activity's fields have been nulled. A binding can be unbound only once,
 * because its target field doubles as the live/unbound marker.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XEditText;

/**
 * Binds the views and clicks AddArticleActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class AddArticleActivity_ViewBinding<T extends AddArticleActivity> implements Unbinder {
  /**
   * The bound activity. unbind() nulls it as its last step, which is how a second unbind() call is
   * detected.
   */
  protected T target;

  private View view_img_back;
  private View view_tv_preview;
  private View view_tv_release;

  public AddArticleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A clickable view is first fetched as a plain View, so the same reference can be cast into
    // the field, stored for unbind() and given its listener. The message names both the field and
    // the method in ButterKnife's error if the id is missing.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view_img_back = view;
    // The listener calls through the constructor's final target parameter, not this.target, so it
    // holds the activity until unbind() replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one findRequiredViewAsType call, and no
    // extra reference is kept here.
    target.tvStep = finder.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.etHttp = finder.findRequiredViewAsType(source, R.id.et_http, "field 'etHttp'", XEditText.class);
    target.relStep = finder.findRequiredViewAsType(source, R.id.rel_step, "field 'relStep'", RelativeLayout.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etTest = finder.findRequiredViewAsType(source, R.id.et_test, "field 'etTest'", XEditText.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = finder.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    view_tv_preview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    view_tv_release = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvStep = null;
    target.etHttp = null;
    target.relStep = null;
    target.tv = null;
    target.etTest = null;
    target.rel = null;
    target.tvPreview = null;
    target.tvRelease = null;
    target.root = null;

    // The saved views are used here because the matching target fields were nulled just above.
    view_img_back.setOnClickListener(null);
    view_img_back = null;
    view_tv_preview.setOnClickListener(null);
    view_tv_preview = null;
    view_tv_release.setOnClickListener(null);
    view_tv_release = null;

    this.target = null;
  }
}
