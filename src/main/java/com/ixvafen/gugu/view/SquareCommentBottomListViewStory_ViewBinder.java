/*
 * Builds the binding for a SquareCommentBottomListViewStory by passing the target, finder and
 * source to SquareCommentBottomListViewStory_ViewBinding.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareCommentBottomListViewStory_ViewBinder implements ViewBinder<SquareCommentBottomListViewStory> {
    @Override
    public Unbinder bind(Finder finder, SquareCommentBottomListViewStory target, Object source) {
        return new SquareCommentBottomListViewStory_ViewBinding(target, finder, source);
    }
}
