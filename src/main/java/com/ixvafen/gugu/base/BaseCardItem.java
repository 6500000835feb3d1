/*
 * Base for card items that keep a Context and per-card swipe settings in public fields. Callers
 * may change these fields directly, and subclasses build the card's view in getView.
 */
package com.ixvafen.gugu.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardItem extends CardItem {
    /**
     * 上下文对象
     */
    protected Context mContext;

    /**
     * 是否允许快速滑出
     */
    public boolean fastDismissAllowed = false;

    /**
     * 刷卡的有效方向 default both
     */
    public int swipeDir = 0x0B;

    /**
     * 需要通知该 BaseDataItem 滑动出控件的方向。 default both（所有方向）
     */
    public int dismissDir = 0x0B;
    /**
     * 旋转允许的最大角度，单位为度（0~180）。 default 8
     */
    public int maxRotation = 8;
    public int removeDirection = 1;

    public BaseCardItem(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * convertView may be a view to reuse, and parent is the container the returned view goes into.
     */
    public abstract View getView(View convertView, ViewGroup parent);


}
