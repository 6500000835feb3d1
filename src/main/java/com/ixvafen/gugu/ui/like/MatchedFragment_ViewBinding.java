/*
 * Sets no click listeners, so binding is only four typed id lookups assigned to the fragment, and
 * unbinding only nulls those fields.
 */
package com.ixvafen.gugu.ui.like;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the two match lists and their titles. A missing id fails at bind time; unbind clears them.
 */
public class MatchedFragment_ViewBinding<T extends MatchedFragment> implements Unbinder {
  protected T target;

  public MatchedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup also checks the type, so a non-RecyclerView found under a RecyclerView id fails
    // the same way as a missing id.
    target.tvLianai = finder.findRequiredViewAsType(source, R.id.tv_lianai, "field 'tvLianai'", TextView.class);
    target.rvLianai = finder.findRequiredViewAsType(source, R.id.rv_lianai, "field 'rvLianai'", RecyclerView.class);
    target.tvJiaoyou = finder.findRequiredViewAsType(source, R.id.tv_jiaoyou, "field 'tvJiaoyou'", TextView.class);
    target.rvJiaowang = finder.findRequiredViewAsType(source, R.id.rv_jiaowang, "field 'rvJiaowang'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvLianai = null;
    target.rvLianai = null;
    target.tvJiaoyou = null;
    target.rvJiaowang = null;
    this.target = null;
  }
}
