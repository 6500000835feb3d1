/*
 * Binds PersonalInfoWorkActivity's root layout, list and back arrow to its fields. Both iv_back
 * and imgFanhui call onViewClicked with the tapped view, so the activity's switch on the view id
 * decides what happens. unbind nulls the fields, removes both listeners and forgets the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class PersonalInfoWorkActivity_ViewBinding<T extends PersonalInfoWorkActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so unbind can clear their listeners.
   */
  private View view2131297404;

  private View view2131297089;

  public PersonalInfoWorkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Missing ids make ButterKnife throw, with these strings naming the field and method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgFanhui has no field on the activity; it is looked up only to attach the click.
    view = finder.findRequiredView(source, R.id.imgFanhui, "method 'onViewClicked'");
    view2131297089 = view;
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
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.mRecyclerView = null;
    target.ivBack = null;

    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;

    this.target = null;
  }
}
