package com.ixvafen.gugu.ui.like;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

/**
 * Binds both count headers and both lists from fragment_matched. findRequiredView fails if any id
 * is absent. unbind clears all four references so the fragment stops holding the views.
 */
public class MatchedFragment$$ViewBinder<T extends com.ixvafen.gugu.ui.like.MatchedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lianai, "field 'tvLianai'");
    target.tvLianai = finder.castView(view, R.id.tv_lianai, "field 'tvLianai'");
    view = finder.findRequiredView(source, R.id.rv_lianai, "field 'rvLianai'");
    target.rvLianai = finder.castView(view, R.id.rv_lianai, "field 'rvLianai'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyou, "field 'tvJiaoyou'");
    target.tvJiaoyou = finder.castView(view, R.id.tv_jiaoyou, "field 'tvJiaoyou'");
    view = finder.findRequiredView(source, R.id.rv_jiaowang, "field 'rvJiaowang'");
    target.rvJiaowang = finder.castView(view, R.id.rv_jiaowang, "field 'rvJiaowang'");
  }

  @Override
  public void unbind(T target) {
    target.tvLianai = null;
    target.rvLianai = null;
    target.tvJiaoyou = null;
    target.rvJiaowang = null;
  }
}
