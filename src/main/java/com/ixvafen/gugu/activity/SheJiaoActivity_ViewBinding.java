/*
 * Binds SheJiaoActivity's three tab TextViews and its back view, attaching one debounced click
 * listener per view that forwards to onViewClicked. Each tab view is looked up once, then both
 * cast into the activity's field and given a listener; the back view gets only a listener. The
 * four clickable views are kept in private fields so unbind can detach them.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SheJiaoActivity_ViewBinding<T extends SheJiaoActivity> implements Unbinder {
  protected T target;

  private View viewTvOne;

  private View viewTvTwo;

  private View viewTvThree;

  private View viewIvBack;

  public SheJiaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    // castView checks the type of the view already found, so a non-TextView under tv_one fails
    // binding with the quoted field name.
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    viewTvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    viewTvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no activity field; it is looked up only to carry the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewTvThree.setOnClickListener(null);
    viewTvThree = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
