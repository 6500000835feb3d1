/*
 * Serves as ButterKnife's entry point for PulleyRadioActivity: bind wraps target, finder and
 * source in a PulleyRadioActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PulleyRadioActivity_ViewBinder implements ViewBinder<PulleyRadioActivity> {
    @Override
    public Unbinder bind(Finder finder, PulleyRadioActivity target, Object source) {
        return new PulleyRadioActivity_ViewBinding<>(target, finder, source);
    }
}
