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
 * Binds the views of a ReleaseDynamicsActivity to its fields and routes clicks on seven of them to
 * onViewClicked. Call unbind only once: after that this object is spent.
 */
public class ReleaseDynamicsActivity_ViewBinding<T extends ReleaseDynamicsActivity> implements Unbinder {
  protected T target;

  /**
   * Only views given a click listener are kept in fields, so that unbind can detach the listener
   * again.
   */
  private View view2131706724;

  private View view2131706725;

  private View view2131706717;

  private View view2131706704;

  private View view2131706729;

  private View view2131706730;

  private View view2131706721;

  /**
   * Every lookup is required. If the id is missing from source, or the view is not the class
   * named, it throws here and no later field gets bound.
   */
  public ReleaseDynamicsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    view2131706724 = view;
    // A click that arrives before an earlier debounced click is re-enabled on the main thread is
    // dropped, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share onViewClicked, so that method must tell them apart by the View
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131706725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.xhv = finder.findRequiredViewAsType(source, R.id.xhv, "field 'xhv'", HeaderRecyclerView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view2131706717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    view2131706704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_add_music1, "field 'imgAddMusic1' and method 'onViewClicked'");
    target.imgAddMusic1 = finder.castView(view, R.id.img_add_music1, "field 'imgAddMusic1'", ImageView.class);
    view2131706729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBofang = finder.findRequiredViewAsType(source, R.id.imgBofang, "field 'imgBofang'", ImageView.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtName2 = finder.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'", TextView.class);
    view = finder.findRequiredView(source, R.id.clearMusic, "field 'clearMusic' and method 'onViewClicked'");
    target.clearMusic = finder.castView(view, R.id.clearMusic, "field 'clearMusic'", ImageView.class);
    view2131706730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reZhong = finder.findRequiredViewAsType(source, R.id.reZhong, "field 'reZhong'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_add_music2, "field 'imgAddMusic2' and method 'onViewClicked'");
    target.imgAddMusic2 = finder.castView(view, R.id.img_add_music2, "field 'imgAddMusic2'", ImageView.class);
    view2131706721 = view;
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
    // this.target is cleared at the end, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are nulled the target holds no view after unbinding. A field left out here would
    // keep its view reachable.
    target.imgFanhui = null;
    target.tvEdit = null;
    target.etContent = null;
    target.xhv = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvRelease = null;
    target.lin = null;
    target.imgAddMusic1 = null;
    target.imgBofang = null;
    target.txtName = null;
    target.txtName2 = null;
    target.clearMusic = null;
    target.reZhong = null;
    target.imgAddMusic2 = null;

    // Each listener captures target, so it is removed to stop the view from keeping the activity
    // reachable.
    view2131706724.setOnClickListener(null);
    view2131706724 = null;
    view2131706725.setOnClickListener(null);
    view2131706725 = null;
    view2131706717.setOnClickListener(null);
    view2131706717 = null;
    view2131706704.setOnClickListener(null);
    view2131706704 = null;
    view2131706729.setOnClickListener(null);
    view2131706729 = null;
    view2131706730.setOnClickListener(null);
    view2131706730 = null;
    view2131706721.setOnClickListener(null);
    view2131706721 = null;

    this.target = null;
  }
}
