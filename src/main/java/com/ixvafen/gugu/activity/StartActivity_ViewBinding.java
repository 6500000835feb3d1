package com.ixvafen.gugu.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import com.robinhood.ticker.TickerView;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds rl_top as a TextView and tv_num as a TickerView. A missing id or another view type
 * throws at construction.
 */
public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  public StartActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TickerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_top = null;
    target.mTvNum = null;

    this.target = null;
  }
}
