package com.ixvafen.gugu.manager;

import android.view.View;

/**
 * Page events of a DouYinLayoutManager: a page left the screen (isNext: the list moved forward),
 * or a page settled in view (isBottom: it is the last one).
 */
public interface OnViewPagerDouyinListener {

    void onPageRelease(boolean isNext, View view, int position);

    void onPageSelected(boolean isBottom, View view, int position);
}
