/*
 * Connects UpActivity to its layout. It looks up and casts the edit text view, the content field,
 * the location text and the list, and stores them in the activity's fields. Taps on tv_edit and
 * ll_location both go through debouncing listeners to the activity's onViewClicked. The two
 * clicked views are kept by the binding so unbind can detach their listeners after clearing the
 * fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks UpActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class UpActivity_ViewBinding<T extends UpActivity> implements Unbinder {
  protected T target;

  private View view_tv_edit;
  private View view_ll_location;

  public UpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ll_location has no field in the activity. Its view is looked up only to attach the click,
    // and is kept here so unbind can remove that listener.
    view = finder.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    view_ll_location = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEdit = null;
    target.mEtContent = null;
    target.mTvLocation = null;
    target.mRecyclerView = null;

    // The listeners capture the target, so they are removed before the view references are
    // dropped.
    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
    view_ll_location.setOnClickListener(null);
    view_ll_location = null;

    this.target = null;
  }
}
