// Stand-in for CardStackView's SwipeableMethod (com.yuyakaido.android.cardstackview): whether a finger may swipe cards.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
