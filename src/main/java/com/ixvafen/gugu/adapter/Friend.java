package com.ixvafen.gugu.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A friend row under a Group: the sub item (item type 1, level 1) of the expandable list, like
 * SubItemEntity under ExpandableGroupItem.
 */
public class Friend implements MultiItemEntity {
    public String name;
    public String headPic;

    @Override
    public int getItemType() {
        return 1;
    }
}
