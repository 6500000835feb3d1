/*
 * Records item heights so that a vertical list can report a pixel scroll offset even when its
 * items differ in height.
 */
package com.ixvafen.gugu.manager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class OffsetLinearLayoutManager extends LinearLayoutManager {
    /**
     * Maps adapter position to last measured height; entries are added or overwritten on each
     * layout and never removed.
     */
    private Map<Integer,Integer> childHeights;

    public OffsetLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        childHeights = new HashMap();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // remember the height of every child for the offset computation
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            childHeights.put(getPosition(child),child.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        try {

            // The offset is the hidden part of the first visible item plus the recorded heights of
            // all items above it, with unknown heights counted as 0. Example: pos 2 with top y -30
            // and heights 100 and 120 gives 30 + 220 = 250.
            int pos = findFirstVisibleItemPosition();
            int ch = (int) findViewByPosition(pos).getY();
            int off = -ch;
            for (int i = 0; i <pos; i++){
                if (childHeights.get(i)==null){
                    off += 0;
                }else{
                    off += childHeights.get(i);
                }
            }
            return off;
        }catch (Exception e){
            return 0;
        }
    }
}
