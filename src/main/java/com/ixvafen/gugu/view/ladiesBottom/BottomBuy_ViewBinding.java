/*
 * Binds BottomBuy's views. The constructor finds each required view by id, casts the two field
 * views to their types, and routes clicks on the help icon and both buttons through debounced
 * listeners to onViewClicked; unbind clears the fields once and throws if called again.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.minminaya.widget.GeneralRoundLinearLayout;

public class BottomBuy_ViewBinding<T extends BottomBuy> implements Unbinder {
  protected T target;

  public BottomBuy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.ll_des, "field 'llDes'");
        target.llDes = finder.castView(view, R.id.ll_des, "field 'llDes'", GeneralRoundLinearLayout.class);
        // One lookup serves both the ladyWhat field and its click listener.
        view = finder.findRequiredView(source, R.id.lady_what, "field 'ladyWhat' and method 'onViewClicked'");
        target.ladyWhat = finder.castView(view, R.id.lady_what, "field 'ladyWhat'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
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
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llDes = null;
        target.ladyWhat = null;

    this.target = null;
  }
}
