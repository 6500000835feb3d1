/*
 * Feeds a StackCardsView from its own list of BaseCardItem. Each card supplies its view and its
 * swipe, dismiss, fast-dismiss and rotation settings, which are read from the item at that
 * position.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.base.BaseCardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Card stack of the "find" layer: each BaseCardItem gives its view and its swipe settings.
 */
public class FindCardAdapter extends StackCardsView.Adapter {
    private final List<BaseCardItem> items = new ArrayList<>();

    public void appendItems(List<BaseCardItem> list) {
        // A null or empty list is ignored and does not trigger notifyDataSetChanged; items only
        // grow.
        if (list == null || list.isEmpty()) return;
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position).getView(convertView, parent);
    }

    /**
     * The swipe and dismiss getters return each item's fields unchanged, so the values have to
     * suit what StackCardsView expects.
     */
    @Override
    public int getSwipeDirection(int position) {
        return items.get(position).swipeDir;
    }

    @Override
    public int getDismissDirection(int position) {
        return items.get(position).dismissDir;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return items.get(position).fastDismissAllowed;
    }

    @Override
    public int getMaxRotation(int position) {
        return items.get(position).maxRotation;
    }
}
