package com.ixvafen.gugu.network;

import androidx.lifecycle.Lifecycle;
import android.content.Context;

/**
 * Exposes a view's Lifecycle and Context through one interface.
 */
public interface Iview {
    Lifecycle getViewLifecycle();
    Context getViewContext();
}
