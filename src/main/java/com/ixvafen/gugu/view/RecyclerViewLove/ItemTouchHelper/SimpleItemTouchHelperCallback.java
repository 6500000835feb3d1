/*
 * Handles swipe-only cards: items can be swiped left or right but never dragged. While a swipe is
 * under way, the item rotates, follows the finger, and fades in a dislike or like panel as it
 * moves farther. Letting go past a tenth of the item width tells the adapter about a left or right
 * miss. clearView then resets the rotation, the scroll and the panel alpha so recycled views show
 * no leftover state.
 */
package com.ixvafen.gugu.view.RecyclerViewLove.ItemTouchHelper;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ixvafen.gugu.R;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperAdapter mAdapter;
    /**
     * 喜欢，不喜欢宽度
     */
    private double ICON_MAX_SIZE = 140.0;
    /**
     * One fifth of the width passed in; |dX| divided by this gives the panel alpha, so with a
     * width of 1000 the alpha reaches 1 at dX 200.
     */
    private int width1;
    private int fixedWidth=150;

    public SimpleItemTouchHelperCallback(int mDrawableWidth,ItemTouchHelperAdapter adapter) {
        width1=mDrawableWidth/5;
        this.mAdapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled(){
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //左右滑出（LEFT | RIGHT）
        int dragFlags = 0;
        // 12 is LEFT (4) | RIGHT (8) in ItemTouchHelper.
        int swipeFlags = 12;
        return makeMovementFlags(dragFlags, swipeFlags);

    }

    //获取右边删除区域宽度
    public  int getSlideLimitation(RecyclerView.ViewHolder viewHolder)
    {
        //获取删除区控件
        View view=((ViewGroup) viewHolder.itemView).getChildAt(1);
        //返回删除区宽度
        return view.getLayoutParams().width;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        //获取喜欢、不喜欢控件
        LinearLayout imgfuck = viewHolder.itemView.findViewById(R.id.iv_dislike);
        LinearLayout imglike = viewHolder.itemView.findViewById(R.id.iv_like);
        //不喜欢因子
        float unlikePar = Math.abs(dX) / width1;
        //喜欢因子
        float likePar = Math.abs(dX) / width1;
        //滑动角度
        float FuckJiaodu1 = Math.abs(dX) / (getSlideLimitation(viewHolder) * 10);
        //滑动时移动逻辑（1 = ACTION_STATE_SWIPE）
        if (actionState == 1) {
            //不喜欢
            if (dX < 0) {
                // The rotation in degrees is |dX| over ten times the width of the second child; a
                // width of 100 with dX -500 gives 0.5.
                viewHolder.itemView.setRotation(FuckJiaodu1);
                viewHolder.itemView.setTranslationX(dX);
                //左移，出现差号UI，隐藏对号UI
                imgfuck.setAlpha(unlikePar);
                imglike.setAlpha(0.0f);

                // The content scroll follows the finger only up to the second child's width and
                // stays at its last position after that.
                if (Math.abs(dX) <= (getSlideLimitation(viewHolder))) {
                    viewHolder.itemView.scrollTo(-(int) dX,0);
                }
            }

            else if (dX > 0) {
                //右移，出现对号UI，隐藏差号UI
                viewHolder.itemView.setRotation(-FuckJiaodu1);
                viewHolder.itemView.setTranslationX(dX);
                imglike.setAlpha(likePar);
                imgfuck.setAlpha(0.0f);
                if (Math.abs(dX) <= (getSlideLimitation(viewHolder) ))
                {
                    viewHolder.itemView.scrollTo(-(int) dX,0);
                }
            }

            else {
                // A dX of zero brings the content scroll back to zero.
                viewHolder.itemView.scrollTo(-(int) dX,0);
            }

        }

        else {
            // Outside a swipe, the default drawing runs with the vertical offset forced to zero,
            // so items never shift vertically.
            super.onChildDraw(c, recyclerView, viewHolder, dX, 0f, actionState, isCurrentlyActive);
        }
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Letting go past a tenth of the item's width counts as a swipe.
        return 0.1f;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //4 = LEFT
        if (direction == 4) {
            // Direction 4 is LEFT; with these flags, the only other direction is RIGHT.
            mAdapter.onItemLeftMiss(viewHolder.getAdapterPosition());
        } else {
            mAdapter.onItemRightMiss(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        //这里是onChildDraw释放后调用，需要把视图布局初始化，不然会残影
        super.clearView(recyclerView, viewHolder);
        // Undoes the scroll and rotation set in onChildDraw; the superclass call above resets the
        // translation.
        viewHolder.itemView.setScrollX(0);
        viewHolder.itemView.setRotation(0);
        LinearLayout imgfuck = viewHolder.itemView.findViewById(R.id.iv_dislike);
        LinearLayout imglike = viewHolder.itemView.findViewById(R.id.iv_like);

        imgfuck.setAlpha(0.0f);
        imglike.setAlpha(0.0f);
    }
}
