package com.ixvafen.gugu.view.nestfulllistview;

import android.util.SparseArray;
import android.view.View;

/** One item view of a NestFullListView and the views found in it. */
public class NestFullViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    NestFullViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (V) v;
    }
}
