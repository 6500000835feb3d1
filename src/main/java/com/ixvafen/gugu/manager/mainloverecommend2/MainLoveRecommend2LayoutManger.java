package com.ixvafen.gugu.manager.mainloverecommend2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The recommendation grid: spanCount columns of cards, each card as high as its column is wide
 * divided by ratio (width : height = ratio, e.g. 0.8).
 */
public class MainLoveRecommend2LayoutManger extends StaggeredGridLayoutManager {

    private final int spanCount;
    private final float ratio;

    public MainLoveRecommend2LayoutManger(int spanCount, float ratio) {
        super(spanCount, VERTICAL);
        this.spanCount = spanCount;
        this.ratio = ratio;
    }

    @Override
    public void addView(View child, int index) {
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / spanCount;
        if (columnWidth > 0 && ratio > 0) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            lp.height = (int) (columnWidth / ratio);
        }
        super.addView(child, index);
    }
}
