/*
 * Top-level header entry for BaseQuickAdapter's expandable lists, holding Friend children and
 * carrying the num, resId and type values. Both getItemType and getLevel return 0, so every Group
 * is item type 0 at level 0.
 */
package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Group extends AbstractExpandableItem<Friend> implements MultiItemEntity {
    public String num;
    public int resId;
    public String type;

    public Group(String num, int resId, String type) {
        this.num = num;
        this.resId = resId;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
