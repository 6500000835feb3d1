/*
 * Gives ButterKnife a factory that, for each bind call, creates a RedBagSendActivity_ViewBinding
 * wiring the source's views into the activity.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagSendActivity_ViewBinder implements ViewBinder<RedBagSendActivity> {
  @Override
  public Unbinder bind(Finder finder, RedBagSendActivity target, Object source) {
    return new RedBagSendActivity_ViewBinding<>(target, finder, source);
  }
}
