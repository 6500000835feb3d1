/*
 * Creates the WebPopWindow_ViewBinding that attaches a WebPopWindow's views and click handlers,
 * and returns it as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebPopWindow_ViewBinder implements ViewBinder<WebPopWindow>{
    @Override
    public Unbinder bind(Finder finder, WebPopWindow target, Object source) {
        return new WebPopWindow_ViewBinding<>(target,finder,source);
    }
}
