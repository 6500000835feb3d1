/*
 * Hands the target, finder and source to a new MyConversationChatupFragment_ViewBinding, whose
 * constructor does all the binding.
 */
package com.ixvafen.gugu.fragment.rong;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyConversationChatupFragment_ViewBinder implements ViewBinder<MyConversationChatupFragment> {
    @Override
    public Unbinder bind(Finder finder, MyConversationChatupFragment target, Object source) {
        return new MyConversationChatupFragment_ViewBinding<>(target, finder, source);
    }
}
