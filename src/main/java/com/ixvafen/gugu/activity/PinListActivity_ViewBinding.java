/*
 * Binds a PinListActivity to five views of its layout and releases them again. The constructor
 * fills the target's fields through the Finder and fails if any id is absent or has the wrong
 * class. Only re_content gets a debounced click listener, and that listener calls the no-argument
 * target.onViewClicked(). unbind clears the fields, detaches that listener through the private
 * copy and nulls the target, so a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout_25dp;

public class PinListActivity_ViewBinding<T extends PinListActivity> implements Unbinder {
  protected T target;

  private View view2131298561;

  public PinListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // card_view is requested as RoundRelativeLayout_25dp, so the element with this id must be of
    // that class or the lookup fails.
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", RoundRelativeLayout_25dp.class);
    target.txt_content = finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    view = finder.findRequiredView(source, R.id.re_content, "field 're_content' and method 'onViewClicked'");
    target.re_content = finder.castView(view, R.id.re_content, "field 're_content'", DragRelativeLayoutView.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because this handler takes no argument and only one
        // view routes to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.recyclerview = null;
    target.card_view = null;
    target.txt_content = null;
    target.re_content = null;

    view2131298561.setOnClickListener(null);
    view2131298561 = null;

    this.target = null;
  }
}
