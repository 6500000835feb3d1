/*
 * Exposes a view's Lifecycle and Context to code that needs them.
 */
package com.ixvafen.gugu.presenter.network;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public interface Iview {
    Lifecycle getViewLifecycle();

    Context getViewContext();

}
