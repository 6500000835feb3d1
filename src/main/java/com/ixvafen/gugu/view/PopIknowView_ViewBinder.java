/*
 * bind() creates a PopIknowView_ViewBinding, which fills tvTitle and tvContent and hooks
 * tv_cancel, and returns it as the Unbinder.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopIknowView_ViewBinder implements ViewBinder<PopIknowView> {
    @Override
    public Unbinder bind(Finder finder, PopIknowView target, Object source) {
        return new PopIknowView_ViewBinding<>(target, finder, source);
    }
}
