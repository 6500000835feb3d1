/*
 * Butter Knife's entry point for ModeWorkFragment. It returns a ModeWorkFragment_ViewBinding whose
 * unbind releases the views.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModeWorkFragment_ViewBinder implements ViewBinder<ModeWorkFragment> {
    @Override
    public Unbinder bind(Finder finder, ModeWorkFragment target, Object source) {
        return new ModeWorkFragment_ViewBinding<>(target, finder, source);
    }
}
