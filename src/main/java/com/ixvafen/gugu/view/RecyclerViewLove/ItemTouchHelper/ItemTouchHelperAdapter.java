/*
 * Called when an item is swiped out left or right, with its adapter position.
 */
package com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper;

public interface ItemTouchHelperAdapter {

    /**
     * RecyclerView滑动效果回调
     *
     * @param position 滑动到对应item的位置
     */
    void onItemLeftMiss(int position);

    void onItemRightMiss(int position);

}
