/*
 * Feeds a StackCardsView from a list of ViewBuilder objects. Each card's view comes from its
 * builder's buildView. The card's swipe direction, dismiss direction, rotation and fast-dismiss
 * flag are read from that builder's titleSize, subtitleSize, spacing and clickable fields.
 */
package com.ixvafen.gugu.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.base.ViewBuilder;

import java.util.ArrayList;
import java.util.List;

public class CardsAdapter extends StackCardsView.Adapter {

    private List<ViewBuilder> cards;

    @Override
    public int getCount() {
        // Before the first non-empty setItems call the list is still null, so the count is 0.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public int getSwipeDirection(int position) {
        return cards.get(position).titleSize;
    }

    @Override
    public int getDismissDirection(int position) {
        return cards.get(position).subtitleSize;
    }

    @Override
    public int getMaxRotation(int position) {
        return cards.get(position).spacing;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return cards.get(position).clickable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The builder receives the recycled convertView and decides what to return.
        return cards.get(position).buildView(convertView, parent);
    }

    /**
     * Appends to any cards already held instead of replacing them. A null or empty list returns
     * early without notifying the view.
     */
    public void setItems(List<ViewBuilder> list) {
        int len = list == null ? 0 : list.size();
        if (len == 0) {
            return;
        }
        if (cards == null) {
            cards = new ArrayList<>(len);
        }
        cards.addAll(list);
        notifyDataSetChanged();
    }
}
