/*
 * Binds a DeleteAccountctivity by constructing its DeleteAccountctivity_ViewBinding and returning
 * it as the Unbinder that later releases the views.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeleteAccountctivity_ViewBinder implements ViewBinder<DeleteAccountctivity> {
    @Override
    public Unbinder bind(Finder finder, DeleteAccountctivity target, Object source) {
        return new DeleteAccountctivity_ViewBinding<>(target, finder, source);
    }
}
