/*
 * Gives ButterKnife a way to bind PinSendMsgActivity: bind builds a
 * PinSendMsgActivity_ViewBinding, and that object is the Unbinder returned.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinSendMsgActivity_ViewBinder implements ViewBinder<PinSendMsgActivity> {
    @Override
    public Unbinder bind(Finder finder, PinSendMsgActivity target, Object source) {
        return new PinSendMsgActivity_ViewBinding<>(target, finder, source);
    }
}
