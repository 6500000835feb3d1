/*
 * Binds CenterLadyView's views. The constructor finds the time and coin text views and the header
 * image by id, casts each into its field, and routes confirm clicks through a debounced listener
 * to onViewClicked; unbind clears the three fields and throws if called twice.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

public class CenterLadyView_ViewBinding<T extends CenterLadyView> implements Unbinder {
  protected T target;

  public CenterLadyView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'");
        target.tvCoin = finder.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        // The confirm view is not stored; it only receives the listener.
        view = finder.findRequiredView(source, R.id.fl_confirm, "method 'onViewClicked'");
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
    // A null target left by an earlier unbind marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.tvCoin = null;
        target.ivHeader = null;

    this.target = null;
  }
}
