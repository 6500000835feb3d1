/*
 * ButterKnife ViewBinder whose bind call builds an EmojiBottom_ViewBinding for the target and
 * returns it as the Unbinder.
 */
package com.ixvafen.gugu.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmojiBottom_ViewBinder implements ViewBinder<EmojiBottom> {
    @Override
    public Unbinder bind(Finder finder, EmojiBottom target, Object source) {
        return new EmojiBottom_ViewBinding<>(target, finder, source);
    }
}
