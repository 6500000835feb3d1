/*
 * Shows a wrapped ListAdapter with one entry hidden, so the visible list is one shorter and items
 * after the hidden one shift up.
 */
package com.ixvafen.gugu.spinner;

import android.content.Context;
import android.widget.ListAdapter;

public class PromptSpinnerAdapter extends BaseSpinnerAdapter {
    private final ListAdapter listAdapter;

    PromptSpinnerAdapter(Context themedContext, ListAdapter listAdapter, int textColor, int backgroundRes, SpannableFactory spannableFactory) {
        super(themedContext, textColor, backgroundRes, spannableFactory);
        this.listAdapter = listAdapter;
    }

    @Override
    public Object getRawItem(int position) {
        // Reads the wrapped adapter directly, without skipping the hidden entry.
        return listAdapter.getItem(position);
    }

    @Override
    public int getCount() {
        // Always one less than the wrapped count, e.g. 5 wrapped items show as 4.
        return listAdapter.getCount() - 1;
    }
    @Override
    public Object getItem(int position) {
        // Positions at or past the hidden one skip over it: with hiddenPosition 0, visible 0 maps
        // to wrapped item 1.
        int newPosition = position >= hiddenPosition ? position + 1 : position;
        return listAdapter.getItem(newPosition);
    }
}
