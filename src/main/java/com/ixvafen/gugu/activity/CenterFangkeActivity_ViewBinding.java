/*
 * Binds the views of a CenterFangkeActivity into its fields and routes taps on the back and info
 * views to its onViewClicked. The constructor does all lookups at once, and each required view
 * must exist in the source. The two clickable views are also kept in this object so unbind can
 * detach their listeners. unbind clears the target's fields and then the target itself, so a
 * binding can be released only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class CenterFangkeActivity_ViewBinding<T extends CenterFangkeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove the click listener that refers to the target.
   */
  private View view2131297404;

  private View view2131297026;

  public CenterFangkeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup; the description names the field and method in the error raised when the
    // view is absent.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the field.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297404 = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by view id; the
    // debouncing listener drops a repeat tap that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so the target field must have a type that accepts a TextView.
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", TextView.class);
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'", ImageView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtFangke = finder.findRequiredViewAsType(source, R.id.txtFangke, "field 'txtFangke'", TextView.class);
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivLogo = null;
    target.imInfo = null;
    target.toolbar = null;
    target.txtFangke = null;
    target.llKongkongruye = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // target through the anonymous listener.
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;

    this.target = null;
  }
}
