/*
 * Decides whether a RecyclerView is scrolled to its top or bottom edge. It checks the layout
 * manager type, the first or last child's geometry and the completely visible item positions.
 * isAtTop subtracts the top decoration inset, which getDecorInsetTop reads through reflection, so
 * the top test handles only linear layouts. isAtBottom also accepts staggered grids.
 */
package com.ixvafen.gugu.util;

import android.graphics.Rect;
import android.os.Build;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import java.lang.reflect.Field;

public class RecyclerViewUtils {
    // 通过反射读取 LayoutParams 中的装饰边距
    private static int getDecorInsetTop(RecyclerView.LayoutParams layoutParams) {
        int decorInsetTop = 0;
        try {
            // Reads the LayoutParams field named "d" as a Rect. If reflection fails, the stack
            // trace is printed and an inset of 0 is used.
            Field field = RecyclerView.LayoutParams.class.getDeclaredField("d");
            field.setAccessible(true);
            Rect rect = (Rect)field.get(layoutParams);
            decorInsetTop = rect.top;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decorInsetTop;
    }

    public static boolean isAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // With no layout manager or no items, the list counts as being at the top.
            if (layoutManager == null || layoutManager.getItemCount() == 0){
                return true;
            }
            // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are handled.
            // Every other manager returns false.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int decorInsetTop = 0;
                int childCount = recyclerView.getChildCount();
                if (childCount > 0) {
                    View top = recyclerView.getChildAt(0);
                    // If the first child fills the whole viewport, positions cannot tell whether
                    // its top is showing, so the answer depends on whether the list can scroll up.
                    if (top != null && top.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            return !ViewCompat.canScrollVertically(recyclerView, -1) && recyclerView.getScrollY() <= 0;
                        } else {
                            return !ViewCompat.canScrollVertically(recyclerView, -1);
                        }
                    }

                    View topView = recyclerView.getChildAt(0);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topView.getLayoutParams();
                    // This gives the child's offset from its resting position. For example, top
                    // 40, margin 0, inset 0 and padding 40 give 0, which means the child is fully
                    // at the top.
                    int topMargin = topView.getTop() - layoutParams.topMargin - getDecorInsetTop(layoutParams) - recyclerView.getPaddingTop();
                    decorInsetTop = topMargin;
                }
                // A position below 1 means item 0 is the first completely visible item, or that no
                // item is completely visible.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 1 && decorInsetTop == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView != null) {

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();


            int[] ints = null;
            // An empty list or a missing layout manager never counts as being at the bottom.
            if (layoutManager == null || layoutManager.getItemCount() == 0){
                return false;
            }
            if (layoutManager instanceof LinearLayoutManager) {

                View child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // A last child taller than the viewport is handled like the first child in
                // isAtTop, by asking whether the list can scroll down.
                if (child != null && child.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        return !ViewCompat.canScrollVertically(recyclerView, 1) && recyclerView.getScrollY() >= 0;
                    } else {
                        return !ViewCompat.canScrollVertically(recyclerView, 1);
                    }
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastChildPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // The list is at the bottom only when the final adapter item is completely
                // visible.
                if (lastChildPosition == linearLayoutManager.getItemCount() - 1) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Passing null lets the manager allocate an array with one entry per span. Any
                // span showing the last item counts as the bottom.
                ints = staggeredGridLayoutManager.findLastVisibleItemPositions(ints);
                int lastItemPosition = staggeredGridLayoutManager.getItemCount() - 1;
                for (int lastChildPosition : ints) {
                    if (lastChildPosition == lastItemPosition) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
