/*
 * Binds a PinMainStoryActivity to six views and releases them again. The constructor stores each
 * view in the target through the Finder, which fails on a missing id or a wrong class. Only
 * re_content_pinmain gets a debounced listener, and that listener calls target.onViewClicked()
 * with no arguments. unbind clears the six fields, detaches that listener through the private copy
 * and nulls the target, so calling it twice throws IllegalStateException.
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

public class PinMainStoryActivity_ViewBinding<T extends PinMainStoryActivity> implements Unbinder {
  protected T target;

  private View view2131298562;

  public PinMainStoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // view_1_1 is taken as a plain View, so no cast is applied and any class is accepted.
    target.view_1_1 = finder.findRequiredView(source, R.id.view_1_1, "field 'view_1_1'");
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A single lookup supplies both the field and the click source, so the view is found once and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.re_content_pinmain, "field 're_content_pinmain' and method 'onViewClicked'");
    target.re_content_pinmain = finder.castView(view, R.id.re_content_pinmain, "field 're_content_pinmain'", DragRelativeLayoutView.class);
    view2131298562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.card_view_pinmain = finder.findRequiredViewAsType(source, R.id.card_view_pinmain, "field 'card_view_pinmain'", RoundRelativeLayout_25dp.class);
    target.txt_content_pinmain = finder.findRequiredViewAsType(source, R.id.txt_content_pinmain, "field 'txt_content_pinmain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_1_1 = null;
    target.rl_top = null;
    target.recyclerview = null;
    target.re_content_pinmain = null;
    target.card_view_pinmain = null;
    target.txt_content_pinmain = null;

    // Removing the listener drops the reference from the view back to the target that the
    // anonymous class holds.
    view2131298562.setOnClickListener(null);
    view2131298562 = null;

    this.target = null;
  }
}
