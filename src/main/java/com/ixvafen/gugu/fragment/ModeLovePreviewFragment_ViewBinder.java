/*
 * Butter Knife's entry point for ModeLovePreviewFragment. bind builds a
 * ModeLovePreviewFragment_ViewBinding, which fills the fragment's view and is returned so the
 * caller can unbind it.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModeLovePreviewFragment_ViewBinder implements ViewBinder<ModeLovePreviewFragment> {
    @Override
    public Unbinder bind(Finder finder, ModeLovePreviewFragment target, Object source) {
        return new ModeLovePreviewFragment_ViewBinding<>(target, finder, source);
    }
}
