/*
 * Butter Knife factory: bind passes target, finder and source to a new
 * MyConversationFragment4_ViewBinding.
 */
package com.ixvafen.gugu.fragment.rong;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyConversationFragment4_ViewBinder implements ViewBinder<MyConversationFragment4> {
    @Override
    public Unbinder bind(Finder finder, MyConversationFragment4 target, Object source) {
        // That binding is returned as the Unbinder.
        return new MyConversationFragment4_ViewBinding<>(target, finder, source);
    }
}
