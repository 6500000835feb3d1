/*
 * Creates the YouZhaPop_ViewBinding that attaches a YouZhaPop's views and close handler, and
 * returns it as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YouZhaPop_ViewBinder implements ViewBinder<YouZhaPop>{
    @Override
    public Unbinder bind(Finder finder, YouZhaPop target, Object source) {
        return new YouZhaPop_ViewBinding<>(target,finder,source);
    }
}
