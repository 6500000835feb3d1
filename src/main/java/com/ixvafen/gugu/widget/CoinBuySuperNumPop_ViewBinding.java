/*
 * Connects a CoinBuySuperNumPop to its layout. The constructor finds the grid and balance views
 * and stores them in the popup's fields. It routes clicks on the buy, open and cancel views to
 * onViewClicked through debouncing listeners, and keeps those three views so unbind can detach
 * their listeners. unbind clears everything and may run only once.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CoinBuySuperNumPop_ViewBinding<T extends CoinBuySuperNumPop> implements Unbinder {
  protected T target;

  private View tvBuyView;

  private View llOpenView;

  private View tvCancelView;

  public CoinBuySuperNumPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source or has another type, so
    // the popup layout must contain each of these ids.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    // target serves as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.tvGugubi = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach a
    // popup whose fields are already null.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
