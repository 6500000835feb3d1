/*
 * Supplies the binding for a StoryTableActivity by constructing a StoryTableActivity_ViewBinding
 * over the given finder and source.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoryTableActivity_ViewBinder implements ViewBinder<StoryTableActivity> {
    @Override
    public Unbinder bind(Finder finder, StoryTableActivity target, Object source) {
        return new StoryTableActivity_ViewBinding<>(target, finder, source);
    }
}
