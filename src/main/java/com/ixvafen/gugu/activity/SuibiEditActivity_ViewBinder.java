/*
 * Supplies the binding for a SuibiEditActivity by constructing a SuibiEditActivity_ViewBinding
 * over the given finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuibiEditActivity_ViewBinder implements ViewBinder<SuibiEditActivity> {
    @Override
    public Unbinder bind(Finder finder, SuibiEditActivity target, Object source) {
        return new SuibiEditActivity_ViewBinding<>(target, finder, source);
    }
}
