// Stand-in for loopeer CardStackView's AnimatorAdapter (com.loopeer.cardstack): where the cards go while one is expanded, and how fast.
package com.loopeer.cardstack;

public abstract class AnimatorAdapter {
    protected final CardStackView mCardStackView;

    public AnimatorAdapter(CardStackView cardStackView) {
        mCardStackView = cardStackView;
    }

    /** Top of card {@code index} while card {@code selected} is expanded. */
    protected abstract int expandedTop(int index, int selected);

    protected long getDuration() {
        return 400;
    }
}
