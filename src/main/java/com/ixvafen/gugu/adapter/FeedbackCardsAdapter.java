/*
 * Supplies StackCardsView with the same card settings for every position. When built with viewType
 * 10, it also supplies a feedback card for each item: an image loaded from the item, and a text
 * field whose content goes to the FeedbackListener on submit. Items only ever arrive through
 * addItems, which appends.
 */
package com.ixvafen.gugu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.ixvafen.gugu.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackCardsAdapter extends StackCardsView.Adapter {

    private List items;
    private int viewType;

    public FeedbackCardsAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getSwipeDirection(int position) {
        return 3;
    }

    @Override
    public int getDismissDirection(int position) {
        return 3;
    }

    @Override
    public int getMaxRotation(int position) {
        return 8;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return false;
    }

    private FeedbackListener listener;

    @Override
    public View getView(int pos, View contentView, ViewGroup parent) {
        // Only viewType 10 builds a card. Any other viewType returns contentView unchanged. A
        // fresh view is inflated on each call, so a passed contentView is never reused.
        if (viewType == 10) {
            View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.fankui, null);
            ImageView head = context.findViewById(R.id.image);
            EditText feedback = context.findViewById(R.id.et_text);
            context.findViewById(R.id.tv_sumit).setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    // The listener is read at tap time, so one set after the card was built still
                    // gets the text. With none set, the tap does nothing.
                    if (listener != null) {
                        listener.onSubmit(feedback.getText().toString());
                    }
                }
            });
            // The raw item at pos is handed to Glide as the load model.
            Glide.with(head).load(items.get(pos)).into(head);
            contentView = context;
        }
        return contentView;
    }

    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    public void addItems(List list) {
        // The list is created on first use. Later calls append and then notify the view.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(list);

        notifyDataSetChanged();
    }

    public interface FeedbackListener {
        void onSubmit(String feedback);
    }
}
