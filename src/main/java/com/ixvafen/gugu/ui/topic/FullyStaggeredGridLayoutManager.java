/*
 * Staggered grid layout manager that, when RecyclerView is not given an exact width and height,
 * measures its items itself so the view can size itself to its content. onMeasure measures each
 * item through measureChild with the main axis unbounded, stores per-item heights, then places the
 * heights greedily into the shortest span to find the tallest column, and reports that plus
 * padding, capped by the parent's bound. measuredSize is a shared scratch array that
 * recordMeasuredSize seeds with a default size and measureChild overwrites. setOrientation clears
 * it so it is seeded again for the new axis.
 */
package com.ixvafen.gugu.ui.topic;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager{

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    private int spanCount = 0;
    /**
     * Scratch [width, height] of the last measured item; it keeps its previous values when a
     * position cannot be measured.
     */
    private final int[] measuredSize = new int[] { 0, 0 };
    /**
     * Fallback main-axis size, in pixels, used before any item has been measured.
     */
    private int defaultSize = 100;
    private final Rect tempRect = new Rect();
    /**
     * Height of each item, filled only in vertical mode and rebuilt on every onMeasure.
     */
    private int[] itemSizes;
    private boolean layoutFrozen;
    private static Field layoutParamsDecorField;
    /**
     * Once false, it stays false for all instances, so later calls skip the reflective lookup.
     */
    private static boolean reflectionEnabled = true;

    /**
     * Size 0 with mode UNSPECIFIED lets an item take its natural size along that axis.
     */
    public static int unspecifiedMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
    private static void disableReflection() {
        FullyStaggeredGridLayoutManager.reflectionEnabled = false;
    }


    /**
     * Runs only while both entries are still 0. setOrientation resets them when the orientation changes.
     */
    private void recordMeasuredSize(int widthSize, int heightSize, boolean vertical) {
        if (this.measuredSize[0] != 0 || this.measuredSize[1] != 0)
            return;

        // Vertical: width is the parent's width and height starts at defaultSize, so a 1080 px
        // wide parent gives [1080, 100].
        if (vertical) {
            this.measuredSize[0] = widthSize;
            this.measuredSize[1] = this.defaultSize;
        } else {
            this.measuredSize[0] = this.defaultSize;
            this.measuredSize[1] = heightSize;
        }
    }

    /**
     * Writes the item's decorated size plus margins into dimensions; if the recycler cannot supply
     * the position, dimensions is left unchanged.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        final View view;

        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

        // 叠加上这个位置item 状态内容、尺寸样式信息
        final int paddingWidth = this.getPaddingLeft() + this.getPaddingRight();
        final int paddingHeight = this.getPaddingTop() + this.getPaddingBottom();
        final int paddingLeft = p.leftMargin + p.rightMargin;
        final int paddingTop = p.topMargin + p.bottomMargin;



        // Sets a private boolean field of the LayoutParams through reflection, once before
        // measuring and once after.
        markLayoutParamsDecorated(p);

        // 拿到这个item 尺寸信息
        calculateItemDecorationsForChild(view, tempRect);
        final int paddingRight = getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        final int paddingBottom = getBottomDecorationHeight(view) + getTopDecorationHeight(view);

        // Each axis subtracts the parent's padding, the item's margins and its decorations from
        // the spec, and the canScroll flag tells getChildMeasureSpec whether that axis scrolls.
        view.measure(
                getChildMeasureSpec(widthSpec, paddingWidth + paddingLeft + paddingRight, p.width, canScrollHorizontally()),
                getChildMeasureSpec(heightSpec, paddingHeight + paddingTop + paddingBottom, p.height, canScrollVertically())
        );

        dimensions[0] = this.getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        dimensions[1] = this.getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;

        markLayoutParamsDecorated(p);
        // 释放Recycler里面的ItemView 备用使用
        recycler.recycleView(view);
    }
    private static void markLayoutParamsDecorated(RecyclerView.LayoutParams p) {
        if (!FullyStaggeredGridLayoutManager.reflectionEnabled) {
            return;
        }

        try {
            if (FullyStaggeredGridLayoutManager.layoutParamsDecorField == null) {
                // The field is looked up once and cached statically; if it is missing or
                // inaccessible, reflection is turned off for every instance.
                FullyStaggeredGridLayoutManager.layoutParamsDecorField = RecyclerView.LayoutParams.class.getDeclaredField("e");
                FullyStaggeredGridLayoutManager.layoutParamsDecorField.setAccessible(true);
            }

            FullyStaggeredGridLayoutManager.layoutParamsDecorField.set(p, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            FullyStaggeredGridLayoutManager.disableReflection();
        }
    }
    private void skipItem(int posotion) {
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean widthIsBounded = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean heightIsBounded = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean widthIsExact = widthMode == View.MeasureSpec.EXACTLY;
        final boolean heightIsExact = heightMode == View.MeasureSpec.EXACTLY;

        final int widthPadding = getPaddingLeft() + getPaddingRight();
        final int heightPadding = getPaddingTop() + getPaddingBottom();

        // 假如是我们设定具体宽高数值或者给设定一个合- - Match/AT_MOST
        final int unspecified = FullyStaggeredGridLayoutManager.unspecifiedMeasureSpec();

        // With both sizes exact there is nothing to wrap, so the standard measure is used.
        if (widthIsExact && heightIsExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        // 1 = vertical orientation
        boolean vertical = getOrientation() == 1;
        recordMeasuredSize(widthSize, heightSize, vertical);

        // Clears the recycler's scrap before views are requested for measuring.
        recycler.clear();

        // measure all children
        int spanCountSum = 0;
        int firstItemHeight = 0;
        int itemCount = state.getItemCount();
        // Positions at or past the state's item count are not measured and reuse the last
        // measuredSize values.
        int childCount = getItemCount();

        this.itemSizes = new int[childCount];

        for (int i = 0; i < childCount; i++) {
            if (vertical) {
                if (!this.layoutFrozen) {
                    if (i < itemCount) {
                        this.measureChild(recycler, i, widthSize, unspecified, this.measuredSize);
                    } else {
                        this.skipItem(i);
                    }
                }

                // A position that was not measured repeats the previous item's height, or the
                // default on the first pass.
                this.itemSizes[i] = this.measuredSize[1];

                if (i == 0) {
                    // In vertical mode the first item's width becomes the content width.
                    spanCountSum = this.measuredSize[0];
                }

                if (heightIsBounded && firstItemHeight >= heightSize) {
                    break;
                }
            } else {
                if (!this.layoutFrozen) {
                    if (i < itemCount) {
                        this.measureChild(recycler, i, unspecified, heightSize, this.measuredSize);
                    } else {
                        this.skipItem(i);
                    }
                }

                // Horizontal: item widths add up and the loop stops once they reach a bounded
                // width.
                spanCountSum += this.measuredSize[0];

                if (i == 0) {
                    firstItemHeight = this.measuredSize[1];
                }

                if (widthIsBounded && spanCountSum >= widthSize) {
                    break;
                }
            }
        }


        // 跟进每个item的size情况进行排列分配个个span
        spanCount = getSpanCount();
        int[] spansContainerH = new int[spanCount];
        for (int i = 0; i < childCount; i++) {
            // The first spanCount items fill one span each; every later item goes to the span with
            // the smallest total, lowest index on ties. With 2 spans and heights 100, 50, 30:
            // spans start [100, 50], then 30 joins span 1, giving [100, 80].
            final int span = i % spanCount;
            if (i < spanCount) {
                spansContainerH[span] += itemSizes[i];
            } else {

                if (span < spanCount) {
                    int min = spansContainerH[0];
                    int ag = 0;
                    for (int j = 0; j < spanCount; j++) {
                        if (min > spansContainerH[j]) {
                            min = spansContainerH[j];
                            ag = j;
                        }
                    }
                    spansContainerH[ag] += itemSizes[i];
                }

            }
        }
        // 找到当前span容器中最高的高度之和    作为当前view的高度
        for (int i = 0; i < spanCount; i++) {
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (spansContainerH[j] < spansContainerH[j + 1]) {
                    int temp = spansContainerH[j];
                    spansContainerH[j] = spansContainerH[j + 1];
                    spansContainerH[j + 1] = temp;
                }
            }
        }
        // Horizontal mode uses the first item's height instead of the span totals.
        int maxHeight = vertical ? spansContainerH[0] : firstItemHeight;








        // Unless exact, the size is content plus padding, capped by the parent when bounded: 600
        // px content with 40 px padding under AT_MOST 500 gives 500.
        if (!widthIsExact) {
            final int contentWidth = spanCountSum + widthPadding;

            if (widthIsBounded) {
                widthSize = Math.min(contentWidth, widthSize);
            } else {
                widthSize = contentWidth;
            }
        }

        if (!heightIsExact) {
            final int contentHeight = maxHeight + heightPadding;

            if (heightIsBounded) {
                heightSize = Math.min(contentHeight, heightSize);
            } else {
                heightSize = contentHeight;
            }
        }

        setMeasuredDimension(widthSize, heightSize);
    }
    @Override
    public void setOrientation(int orientation) {
        // When getOrientation() differs from the new orientation, the recorded size is cleared so
        // recordMeasuredSize runs again for the new axis.
        if (this.measuredSize != null && getOrientation() != orientation) {
            this.measuredSize[0] = 0;
            this.measuredSize[1] = 0;
        }

        super.setOrientation(orientation);
    }


}
