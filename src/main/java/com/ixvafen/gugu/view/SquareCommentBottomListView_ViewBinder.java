/*
 * Builds the binding for a SquareCommentBottomListView by passing the target, finder and source to
 * SquareCommentBottomListView_ViewBinding.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareCommentBottomListView_ViewBinder implements ViewBinder<SquareCommentBottomListView> {
    @Override
    public Unbinder bind(Finder finder, SquareCommentBottomListView target, Object source) {
        return new SquareCommentBottomListView_ViewBinding(target, finder, source);
    }
}
