// Stand-in for CardStackView's CardStackListener (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    /**
     * Nothing in these stubs calls this, since they have no rewind.
     */
    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
