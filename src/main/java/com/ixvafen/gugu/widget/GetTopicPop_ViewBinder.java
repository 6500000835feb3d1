/*
 * ButterKnife ViewBinder that binds a GetTopicPop by building a GetTopicPop_ViewBinding and
 * returning it as the Unbinder that later clears the binding.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetTopicPop_ViewBinder implements ViewBinder<GetTopicPop> {
    @Override
    public Unbinder bind(Finder finder, GetTopicPop target, Object source) {
        return new GetTopicPop_ViewBinding<>(target, finder, source);
    }
}
