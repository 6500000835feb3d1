/*
 * Lets ButterKnife bind PrivilegeActivity; bind constructs a PrivilegeActivity_ViewBinding, which
 * is the Unbinder handed back to the caller.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivilegeActivity_ViewBinder implements ViewBinder<PrivilegeActivity> {
    @Override
    public Unbinder bind(Finder finder, PrivilegeActivity target, Object source) {
        return new PrivilegeActivity_ViewBinding<>(target, finder, source);
    }
}
