/*
 * Factory that ButterKnife.bind uses for SendGiftPop; it returns a SendGiftPop_ViewBinding that
 * finds the views and acts as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendGiftPop_ViewBinder implements ViewBinder<SendGiftPop> {
  @Override
  public Unbinder bind(Finder finder, SendGiftPop target, Object source) {
    return new SendGiftPop_ViewBinding<>(target, finder, source);
  }
}
