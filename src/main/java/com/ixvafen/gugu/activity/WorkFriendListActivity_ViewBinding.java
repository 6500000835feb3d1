/*
 * Fills the activity's three bound view fields from source and routes clicks on the back image to
 * onViewClicked. unbind clears them, detaches the listener, and throws if called a second time.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkFriendListActivity_ViewBinding<T extends WorkFriendListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297207;

  public WorkFriendListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The search box, side bar, dialog and list view are not bound here;
    // WorkFriendListActivity.initView finds them with findViewById.
    target.llNull = finder.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.reFriend_list = finder.findRequiredViewAsType(source, R.id.re_friend_list, "field 'reFriend_list'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNull = null;
    target.reFriend_list = null;
    target.imgFanhui = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;

    this.target = null;
  }
}
