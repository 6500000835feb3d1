// Stand-in for loopeer CardStackView's AllMoveDownAnimatorAdapter (com.loopeer.cardstack): the expanded card goes to the top, all others down to a few strips at the bottom.
package com.loopeer.cardstack;

public class AllMoveDownAnimatorAdapter extends AnimatorAdapter {
    public AllMoveDownAnimatorAdapter(CardStackView cardStackView) {
        super(cardStackView);
    }

    @Override
    protected int expandedTop(int index, int selected) {
        if (index == selected) return 0;
        int height = mCardStackView.getHeight();
        int order = index < selected ? index : index - 1;
        int shown = Math.min(mCardStackView.getNumBottomShow(), mCardStackView.getChildCount() - 1);
        if (order >= shown) return height;
        return height - (shown - order) * mCardStackView.getBottomGap();
    }
}
