/*
 * Finds the empty-data layout, the friend-list container and the back button in the source and
 * assigns them to the activity's fields. Back-button clicks go to onViewClicked. unbind reverses
 * all of this and throws if it is called twice.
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

public class SelectLoveFriendListActivity_ViewBinding<T extends SelectLoveFriendListActivity> implements Unbinder {
  protected T target;

  private View view2131297207;

  public SelectLoveFriendListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llNull = finder.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.reFriend_list = finder.findRequiredViewAsType(source, R.id.re_friend_list, "field 'reFriend_list'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    // Kept so that unbind can remove the click listener from this view even after imgFanhui has
    // been set to null.
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.llNull = null;
    target.reFriend_list = null;
    target.imgFanhui = null;

    // Detaching the listener releases the anonymous listener's hold on the target activity.
    view2131297207.setOnClickListener(null);
    view2131297207 = null;

    this.target = null;
  }
}
