package com.ixvafen.gugu.view.RecyclerView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks on the carousel's children: the centre item is reported to the listener, any other item
 * is scrolled into the centre. A row whose adapter takes its own taps (WorkChatListNewAdapter opens
 * the chat) keeps them.
 */
public class DefaultChildSelectionListenerMy {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselMyLayoutManager manager, View v);
    }

    public static void initCenterItemListener(final OnCenterItemClickListener listener, final RecyclerView recyclerView,
                                              final CarouselMyLayoutManager manager) {
        final View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildLayoutPosition(v);
                if (position == manager.getCenterItemPosition()) {
                    listener.onCenterItemClicked(recyclerView, manager, v);
                } else if (position != RecyclerView.NO_POSITION) {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (!view.hasOnClickListeners()) {
                    view.setOnClickListener(click);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }
}
