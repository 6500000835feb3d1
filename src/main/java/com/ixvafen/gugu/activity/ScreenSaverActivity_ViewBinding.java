/*
 * Binds a ScreenSaverActivity's two ImageView fields from the given source and sends clicks on the
 * imgBg2 view to the activity's onViewClicked. unbind reverses this and throws if it is called a
 * second time.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ScreenSaverActivity_ViewBinding<T extends ScreenSaverActivity> implements Unbinder {
  protected T target;

  private View view2131297078;

  public ScreenSaverActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imgBg2, "field 'img_Bg2' and method 'onViewClicked'");
    target.img_Bg2 = finder.castView(view, R.id.imgBg2, "field 'img_Bg2'", ImageView.class);
    // Kept so that unbind can detach the click listener from the same view after the target's
    // img_Bg2 field has been set to null.
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_bot = finder.findRequiredViewAsType(source, R.id.img_bot, "field 'img_bot'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.img_Bg2 = null;
    target.img_bot = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;

    this.target = null;
  }
}
