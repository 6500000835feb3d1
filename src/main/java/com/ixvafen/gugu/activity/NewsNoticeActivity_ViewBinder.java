/*
 * Butter Knife binder for NewsNoticeActivity: bind hands the target, finder and source to a new
 * NewsNoticeActivity_ViewBinding.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsNoticeActivity_ViewBinder implements ViewBinder<NewsNoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsNoticeActivity target, Object source) {
    return new NewsNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
