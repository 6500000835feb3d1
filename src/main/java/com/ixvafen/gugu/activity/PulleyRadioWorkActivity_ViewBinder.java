/*
 * Hands ButterKnife the binding for PulleyRadioWorkActivity: bind creates a
 * PulleyRadioWorkActivity_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PulleyRadioWorkActivity_ViewBinder implements ViewBinder<PulleyRadioWorkActivity> {
    @Override
    public Unbinder bind(Finder finder, PulleyRadioWorkActivity target, Object source) {
        return new PulleyRadioWorkActivity_ViewBinding<>(target, finder, source);
    }
}
