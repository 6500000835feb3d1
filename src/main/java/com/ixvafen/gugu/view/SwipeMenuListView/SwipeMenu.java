/*
 * Holds the ordered buttons a SwipeMenuCreator fills for one row; SwipeMenuLayout reads them once
 * to build its button views.
 */
package com.ixvafen.gugu.view.SwipeMenuListView;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The buttons behind one row, in the order added. */
public class SwipeMenu {

    private final Context context;
    /**
     * getMenuItems returns this list itself, not a copy, so adding to the returned list changes
     * the menu.
     */
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
