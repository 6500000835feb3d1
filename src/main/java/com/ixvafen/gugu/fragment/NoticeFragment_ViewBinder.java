/*
 * Lets ButterKnife bind NoticeFragment by building a NoticeFragment_ViewBinding, which is returned
 * as the Unbinder.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeFragment_ViewBinder implements ViewBinder<NoticeFragment> {
  @Override
  public Unbinder bind(Finder finder, NoticeFragment target, Object source) {
    return new NoticeFragment_ViewBinding<>(target, finder, source);
  }
}
