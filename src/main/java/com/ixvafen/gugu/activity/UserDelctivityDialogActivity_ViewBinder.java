/*
 * Butter Knife's binder for UserDelctivityDialogActivity: bind returns, as the Unbinder, a new
 * UserDelctivityDialogActivity_ViewBinding built from the target, finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UserDelctivityDialogActivity_ViewBinder implements ViewBinder<UserDelctivityDialogActivity> {
    @Override
    public Unbinder bind(Finder finder, UserDelctivityDialogActivity target, Object source) {
        return new UserDelctivityDialogActivity_ViewBinding<>(target, finder, source);
    }
}
