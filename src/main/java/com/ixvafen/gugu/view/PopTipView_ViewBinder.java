/*
 * bind() passes finder, target and source to a new PopTipView_ViewBinding and returns it as the
 * Unbinder for PopTipView.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopTipView_ViewBinder implements ViewBinder<PopTipView> {
    @Override
    public Unbinder bind(Finder finder, PopTipView target, Object source) {
        return new PopTipView_ViewBinding<>(target, finder, source);
    }
}
