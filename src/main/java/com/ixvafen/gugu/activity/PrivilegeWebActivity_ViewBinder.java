/*
 * Supplies ButterKnife with the binding for PrivilegeWebActivity; bind returns a new
 * PrivilegeWebActivity_ViewBinding, which serves as the Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivilegeWebActivity_ViewBinder implements ViewBinder<PrivilegeWebActivity> {
    @Override
    public Unbinder bind(Finder finder, PrivilegeWebActivity target, Object source) {
        return new PrivilegeWebActivity_ViewBinding<>(target, finder, source);
    }
}
