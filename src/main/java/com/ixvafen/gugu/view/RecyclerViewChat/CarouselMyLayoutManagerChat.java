/*
 * Adds nothing to CarouselMyLayoutManager except a nested selection listener type, which extends
 * the base one, so chat code can name both through the chat class.
 */
package com.ixvafen.gugu.view.RecyclerViewChat;

import com.ixvafen.gugu.view.RecyclerView.CarouselMyLayoutManager;

/** The chat page's carousel (see CarouselMyLayoutManager). */
public class CarouselMyLayoutManagerChat extends CarouselMyLayoutManager {

    public interface OnCenterItemSelectionListener extends CarouselMyLayoutManager.OnCenterItemSelectionListener {
    }

    public CarouselMyLayoutManagerChat(int orientation, boolean circleLayout) {
        super(orientation, circleLayout);
    }
}
