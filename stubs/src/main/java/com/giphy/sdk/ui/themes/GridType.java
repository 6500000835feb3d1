// Stand-in for Giphy UI's GridType: how the dialog lays out results.
package com.giphy.sdk.ui.themes;

public enum GridType {
    waterfall, carousel
}
