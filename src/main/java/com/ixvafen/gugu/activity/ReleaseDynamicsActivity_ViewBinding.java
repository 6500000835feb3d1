/*
 * Connects eight view fields of ReleaseDynamicsActivity to views found in source and sends taps on
 * four of them to the activity's single onViewClicked method. The constructor looks up each view
 * through the Finder and casts it into its field. For each clickable view it also keeps a private
 * reference and attaches a debounced listener. unbind undoes this exactly once: it nulls the
 * activity's fields, detaches the four listeners and drops the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * Binds the views and clicks ReleaseDynamicsActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class ReleaseDynamicsActivity_ViewBinding<T extends ReleaseDynamicsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how unbind
   * detects that it already ran.
   */
  protected T target;

  /**
   * Private copies of the four clickable views. unbind nulls the activity's fields before it
   * detaches listeners, so it reaches the views through these copies.
   */
  private View view_iv_back;
  private View view_tv_edit;
  private View view_tv_release;
  private View view_ll_location;

  public ReleaseDynamicsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, so the layout must contain every id
    // bound here. The quoted description is used only in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view_iv_back = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind removes the listener. The debouncing base class drops a click that arrives
    // before its posted re-enable has run, so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step. They need no stored copy because
    // unbind has no listener to clear on them.
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.xhv = finder.findRequiredViewAsType(source, R.id.xhv, "field 'xhv'", HeaderRecyclerView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view_ll_location = view;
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
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tvEdit = null;
    target.etContent = null;
    target.xhv = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvRelease = null;
    target.lin = null;

    // Removing the listener breaks the reference from the view back to the activity that the
    // captured target created.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
    view_tv_release.setOnClickListener(null);
    view_tv_release = null;
    view_ll_location.setOnClickListener(null);
    view_ll_location = null;

    this.target = null;
  }
}
