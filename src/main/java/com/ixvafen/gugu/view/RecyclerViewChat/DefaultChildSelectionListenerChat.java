/*
 * Registers chat centre-item clicks through DefaultChildSelectionListenerMy and adapts its
 * callback to a listener that takes the chat manager type. The wrapper ignores the base manager it
 * is given and passes on the manager from registration, which is the same object because that
 * manager is the one passed down.
 */
package com.ixvafen.gugu.view.RecyclerViewChat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.view.RecyclerView.CarouselMyLayoutManager;
import com.ixvafen.gugu.view.RecyclerView.DefaultChildSelectionListenerMy;

/** Centre-item clicks of the chat carousel (see DefaultChildSelectionListenerMy). */
public class DefaultChildSelectionListenerChat {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselMyLayoutManagerChat manager, View v);
    }

    public static void initCenterItemListener(final OnCenterItemClickListener listener, RecyclerView recyclerView,
                                              final CarouselMyLayoutManagerChat manager) {
        DefaultChildSelectionListenerMy.initCenterItemListener(new DefaultChildSelectionListenerMy.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(RecyclerView rv, CarouselMyLayoutManager m, View v) {
                // Uses the captured chat manager instead of casting m.
                listener.onCenterItemClicked(rv, manager, v);
            }
        }, recyclerView, manager);
    }
}
