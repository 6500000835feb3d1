package com.ixvafen.gugu.network;

import androidx.lifecycle.Lifecycle;
import android.content.Context;

/**
 * Exposes a view's Lifecycle and Context through one interface; it is also the presenter.network copy's
 * Iview, so the screens serve the callbacks of both network packages.
 */
public interface Iview extends com.ixvafen.gugu.presenter.network.Iview {
    Lifecycle getViewLifecycle();
    Context getViewContext();
}
