/*
 * Connects AllConmentActivity to its layout. The constructor finds the required views in source,
 * stores ivMyHead and etContent on the activity, and routes clicks on the avatar and the
 * more-comment button to onViewClicked. unbind then nulls those fields and removes both listeners.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class AllConmentActivity_ViewBinding<T extends AllConmentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the iv_my_head view.
   */
  private View view2131297497;

  /**
   * Kept so unbind can remove the click listener from the iv_more_comment view.
   */
  private View view2131297493;

  public AllConmentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method needing this view, for the error raised if
    // the layout lacks it.
    view = finder.findRequiredView(source, R.id.iv_my_head, "field 'ivMyHead' and method 'onViewClicked'");
    target.ivMyHead = finder.castView(view, R.id.iv_my_head, "field 'ivMyHead'", ImageView.class);
    view2131297497 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_more_comment, "method 'onViewClicked'");
    view2131297493 = view;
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
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMyHead = null;
    target.etContent = null;

    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;

    this.target = null;
  }
}
