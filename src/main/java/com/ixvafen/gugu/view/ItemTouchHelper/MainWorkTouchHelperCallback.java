/*
 * Lets cards be swiped left or right but not dragged, and passes a finished swipe's adapter
 * position to the adapter as a left or right miss. While swiping, onChildDraw tilts and fades the
 * card by how far it moved relative to width, and clearView resets both when the interaction ends.
 */
package com.ixvafen.gugu.view.ItemTouchHelper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper.ItemTouchHelperAdapter;

/**
 * Swipes the work cards out sideways: the card tilts and fades as it follows the finger (fully
 * faded at the given width); a swipe to the left is a left miss, to the right a right miss.
 */
public class MainWorkTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;
    private final int width;

    public MainWorkTouchHelperCallback(int width, ItemTouchHelperAdapter adapter) {
        // At least 1 so the swipe fraction never divides by zero.
        this.width = Math.max(1, width);
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (direction == ItemTouchHelper.LEFT) {
            adapter.onItemLeftMiss(viewHolder.getAdapterPosition());
        } else {
            adapter.onItemRightMiss(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // e.g. width 400 and dX -200 give fraction 0.5: -7.5 degrees and alpha 0.75; beyond
            // width it holds at 15 degrees and alpha 0.5.
            float fraction = Math.min(1f, Math.abs(dX) / width);
            viewHolder.itemView.setRotation(15 * fraction * Math.signum(dX));
            viewHolder.itemView.setAlpha(1f - fraction / 2);
        }
        // dY is passed as 0 so the card moves only sideways.
        super.onChildDraw(c, recyclerView, viewHolder, dX, 0f, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
        viewHolder.itemView.setAlpha(1f);
    }
}
