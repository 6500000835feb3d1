package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareStoryBottom_ViewBinder implements ViewBinder<SquareStoryBottom> {
  @Override
  public Unbinder bind(Finder finder, SquareStoryBottom target, Object source) {
    // Wires iv_close, ll_yincang and ll_jubao. The returned Unbinder clears them again.
    return new SquareStoryBottom_ViewBinding<>(target, finder, source);
  }
}
