/*
 * bind() hands the finder, target and source to a new JubaoCenter_ViewBinding and returns it as
 * the Unbinder.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JubaoCenter_ViewBinder implements ViewBinder<JubaoCenter> {
    @Override
    public Unbinder bind(Finder finder, JubaoCenter target, Object source) {
        return new JubaoCenter_ViewBinding<>(target, finder, source);
    }
}
